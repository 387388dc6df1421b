/*
 * Rebuilds DriverStore's available list from its full driver list, keeping drivers whose status is
 * exactly "active", and skipping a null status without throwing. It has to run after each
 * setDrivers, which empties the available list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import company.ui.view.activity.DriversModel;

/** Picks out of DriverStore's drivers those whose status is "active": the ones that can be named for a cargo. */
public final class DriverInitializer {
    public void init() {
        List<DriversModel> active = new ArrayList<>();
        for (DriversModel driver : DriverStore.getDrivers()) {
            if ("active".equals(driver.getStatus())) {
                active.add(driver);
            }
        }
        DriverStore.setAvailable(active);
    }
}
