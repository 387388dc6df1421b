/*
 * Adds nothing to SearchableSpinner but its own type; the two constructors forward to the
 * superclass, and the one taking AttributeSet is the one layout inflation calls for an XML tag.
 */
package company.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The bill form's vehicle-capacity field: its pick list shows each capacity with its icon and description. */
public class SearchableSpinnerIconsVehicle extends SearchableSpinner {
    public SearchableSpinnerIconsVehicle(Context context) {
        super(context);
    }

    public SearchableSpinnerIconsVehicle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
