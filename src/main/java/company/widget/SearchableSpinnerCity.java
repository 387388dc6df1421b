/*
 * Subclass of SearchableSpinner that adds only a setter handing it two item lists; both
 * constructors pass straight through to the superclass.
 */
package company.widget;

import android.content.Context;
import android.util.AttributeSet;

import company.data.model.KeyValuePair;

import java.util.ArrayList;

/** The bill form's city and packing fields: a pick list that may first list a few items and search them all. */
public class SearchableSpinnerCity extends SearchableSpinner {
    public SearchableSpinnerCity(Context context) {
        super(context);
    }

    public SearchableSpinnerCity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lists `shown` (e.g. the cities of earlier bills) until something is typed, then searches `all`. */
    public void setCityItems(ArrayList<KeyValuePair> shown, ArrayList<KeyValuePair> all) {
        // The two references are stored as given, with no copy and no null check, so later edits
        // the caller makes to either list are edits to what these inherited fields hold.
        this.shown = shown;
        this.all = all;
    }
}
