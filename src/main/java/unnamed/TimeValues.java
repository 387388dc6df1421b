/*
 * Builds both wheel lists once, when the class loads, and always hands out those same read-only
 * lists, so a caller that tries to change one gets an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The values of TimePickerDialog's two wheels. */
public final class TimeValues {
    private static final List<Integer> HOURS = range(24);
    private static final List<Integer> MINUTES = range(60);

    private TimeValues() {
    }

    /** 0..23. */
    public static List<Integer> getHours() {
        return HOURS;
    }

    /** 0..59. */
    public static List<Integer> getMinutes() {
        return MINUTES;
    }

    /**
     * range(60) gives 0 through 59; a count of 0 would give an empty list.
     */
    private static List<Integer> range(int count) {
        List<Integer> values = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            values.add(i);
        }
        return Collections.unmodifiableList(values);
    }
}
