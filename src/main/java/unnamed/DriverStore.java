/*
 * Keeps two static, read-only driver lists behind one class-wide lock. setDrivers replaces the
 * full list and empties the available one, and only classes in this package can refill the
 * available list through setAvailable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import company.ui.view.activity.DriversModel;

/**
 * The company's drivers as AddDriverActivity knows them (name and status), and those of them that can be named for a
 * cargo, which DriverInitializer works out.
 */
public final class DriverStore {
    private static List<DriversModel> drivers = Collections.emptyList();
    private static List<DriversModel> available = Collections.emptyList();

    private DriverStore() {
    }

    public static synchronized void setDrivers(DriversModel[] list) {
        // The array is copied, so later changes to it do not show. The lists handed out reject
        // changes, and a null array throws NullPointerException.
        drivers = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(list)));
        available = Collections.emptyList();
    }

    public static synchronized List<DriversModel> getDrivers() {
        return drivers;
    }

    static synchronized void setAvailable(List<DriversModel> list) {
        available = Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static synchronized List<DriversModel> getAvailable() {
        return available;
    }
}
