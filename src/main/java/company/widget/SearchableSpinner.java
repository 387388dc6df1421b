/*
 * Turns a text view into a picker. A tap builds a fresh dialog with a search box over a list,
 * typing refilters the list, and tapping a row writes that item into the field and closes the
 * dialog. setData feeds both item lists, open reads them on every tap, and pick is the only path
 * from the dialog back to the field. Because TextView's own watcher list is bypassed, setText
 * replays the before, on and after callbacks to the watchers kept here.
 */
package company.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import company.barin.R;
import company.data.model.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * A field that opens a searchable pick list when tapped. A pick sets the field's tag to the item's key and then its
 * text to the item's value, so the forms read the id from the tag and the name from the text.
 * <p>
 * The field tells its text watchers of each new text itself instead of registering them with TextView, which would
 * turn its text into an Editable: the text stays the String that was set, and compares equal to a String.
 */
public class SearchableSpinner extends AppCompatTextView {
    /** Null until the first watcher; set-up text from the constructor reaches nobody. */
    private List<TextWatcher> watchers;
    /** Listed while the search field is empty. */
    protected List<KeyValuePair> shown = new ArrayList<>();
    /** Searched once something is typed. */
    protected List<KeyValuePair> all = new ArrayList<>();
    /**
     * Set on every open and never cleared, so after a dismiss it still holds the last dialog.
     */
    private AlertDialog dialog;

    public SearchableSpinner(Context context) {
        this(context, null);
    }

    /**
     * This is the constructor used when the view is inflated from XML.
     */
    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> open());
    }

    /**
     * Both fields point at the caller's list itself, so later changes to that list show in the
     * pick list and in the search.
     */
    public void setData(ArrayList<KeyValuePair> items) {
        this.shown = items;
        this.all = items;
    }

    /** The pick list on show, or null. */
    public AlertDialog getDialog() {
        return dialog;
    }

    /** Opens the pick list: a search field over the items. */
    protected void open() {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 12dp to pixels, so at density 2.0 the padding is 24.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        EditText search = new EditText(context);
        search.setId(R.id.spinner_search);
        search.setHint("جستجو");
        search.setSingleLine(true);
        layout.addView(search);
        ListView list = new ListView(context);
        list.setId(R.id.spinner_list);
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The adapter gets a copy because clear() and add() change the list it holds. Without the
        // copy, the first search would empty shown, and also all, since setData makes them one
        // list.
        ItemAdapter adapter = new ItemAdapter(context, new ArrayList<>(shown));
        list.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-sensitive substring test on the trimmed text, so " قم " finds
                // every value containing قم. Items with a null value never match.
                String query = s.toString().trim();
                adapter.clear();
                if (query.isEmpty()) {
                    // An empty box goes back to shown, not all.
                    adapter.addAll(shown);
                } else {
                    for (KeyValuePair item : all) {
                        if (item.getValue() != null && item.getValue().contains(query)) {
                            adapter.add(item);
                        }
                    }
                }
            }
        });
        dialog = new AlertDialog.Builder(context).setTitle(getHint()).setView(layout).create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the filtered rows, so a tap after a search picks the item
            // actually on screen.
            pick(adapter.getItem(position));
            dialog.dismiss();
        });
        dialog.show();
    }

    /** Takes an item: its key as the tag, its value as the text. */
    protected void pick(KeyValuePair item) {
        // The tag is set before the text, so watchers called from setText already see the new key.
        setTag(item.getKey());
        setText(item.getValue());
        // Clears any validation error the form set on the field.
        setError(null);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Watchers are kept here rather than passed to TextView.
        if (watchers == null) {
            watchers = new ArrayList<>();
        }
        watchers.add(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        // Removing a watcher that was never added, or before any was added, does nothing.
        if (watchers != null) {
            watchers.remove(watcher);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // With no watchers, this is plain TextView behaviour.
        if (watchers == null) {
            super.setText(text, type);
            return;
        }
        // Copying the list lets a watcher add or remove watchers during its callback without a
        // ConcurrentModificationException, and all three callbacks go to the same set.
        List<TextWatcher> told = new ArrayList<>(watchers);
        CharSequence before = String.valueOf(getText());
        CharSequence next = text == null ? "" : text;
        for (TextWatcher watcher : told) {
            // The whole text is reported as replaced. Going from a 5-letter name to a 2-letter one
            // gives start 0, count 5, after 2.
            watcher.beforeTextChanged(before, 0, before.length(), next.length());
        }
        super.setText(text, type);
        CharSequence after = getText();
        for (TextWatcher watcher : told) {
            watcher.onTextChanged(after, 0, before.length(), after.length());
        }
        // afterTextChanged needs an Editable, so a fresh copy is made, and a watcher's edits to it
        // never reach the field.
        Editable editable = Editable.Factory.getInstance().newEditable(after);
        for (TextWatcher watcher : told) {
            watcher.afterTextChanged(editable);
        }
    }

    /** The rows of the pick list: the value, its description under it, and its icon when it has one. */
    private static final class ItemAdapter extends ArrayAdapter<KeyValuePair> {
        ItemAdapter(Context context, List<KeyValuePair> items) {
            // simple_list_item_1's root is a TextView, which the cast in getView relies on.
            super(context, android.R.layout.simple_list_item_1, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) super.getView(position, convertView, parent);
            KeyValuePair item = getItem(position);
            String description = item.getDescription();
            row.setText(TextUtils.isEmpty(description) ? item.getValue() : item.getValue() + "\n" + description);
            // An icon of 0 sets no drawable. The relative form puts the icon on the start side,
            // which is the right side in a right-to-left layout.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
            return row;
        }
    }
}
