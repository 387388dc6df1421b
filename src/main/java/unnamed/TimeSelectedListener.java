/*
 * It has a single abstract method, so a lambda can implement it.
 */
package unnamed;

/** TimePickerDialog's answer: the picked time as two-digit hour and minute, and the seconds ("00"). */
public interface TimeSelectedListener {
    void onTimeSelected(String hour, String minute, String second);
}
