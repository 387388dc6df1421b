/*
 * Replaces the search dialog with a multi-choice dialog over every item and writes the checked
 * items back as joined text and a joined tag. The checked state is rebuilt from the field's
 * current text each time the dialog opens, so the text is the only memory of earlier picks.
 */
package company.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import company.data.model.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * The bill form's loader-type field: a pick list of checkboxes. Confirming sets the text to the checked values joined
 * by "," (the form splits it again) and the tag to their keys joined the same way; the items already named in the
 * text start checked.
 */
public class SearchableSpinnerCheckbox extends SearchableSpinner {
    private AlertDialog shownDialog;

    public SearchableSpinnerCheckbox(Context context) {
        super(context);
    }

    public SearchableSpinnerCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void open() {
        List<String> named = new ArrayList<>();
        // The text is split on "," and each part trimmed, so "a, b" names a and b, while an empty
        // text names only "" and checks nothing unless an item's value is empty.
        for (String part : String.valueOf(getText()).split(",")) {
            named.add(part.trim());
        }
        // Uses all rather than shown, since there is no search box here. The copy keeps the item
        // indexes aligned with the checked array while the dialog is open.
        List<KeyValuePair> items = new ArrayList<>(all);
        CharSequence[] values = new CharSequence[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            values[i] = items.get(i).getValue();
            checked[i] = named.contains(items.get(i).getValue());
        }
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getHint())
                .setMultiChoiceItems(values, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("تایید", (d, which) -> {
                    List<String> texts = new ArrayList<>();
                    List<String> keys = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        if (checked[i]) {
                            texts.add(items.get(i).getValue());
                            keys.add(items.get(i).getKey());
                        }
                    }
                    // With nothing checked the tag becomes null and the text "". Otherwise, keys 2
                    // and 5 give the tag "2,5".
                    setTag(keys.isEmpty() ? null : String.join(",", keys));
                    setText(String.join(",", texts));
                    setError(null);
                })
                .create();
        dialog.show();
        shownDialog = dialog;
    }

    @Override
    public AlertDialog getDialog() {
        return shownDialog;
    }
}
