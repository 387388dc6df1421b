/*
 * Lists the given names in an ArrayAdapter and, on each edit of the text field, narrows it to the
 * names containing the trimmed text. A tap on a listed name or the confirm button with non-blank
 * text both end in pick, which tells the listener and then closes the dialog. This class never
 * changes names, so every filter starts again from the full list.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import company.barin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bill form's goods-name picker: the names of earlier bills, searched as the user types. A tap on a name picks
 * it; the confirm button picks what was typed, so a new name can be given too.
 */
public final class GoodsPickerDialog extends Dialog {
    private final List<String> names;
    private final GoodsPickerListener listener;

    /** Told the picked name. */
    public interface GoodsPickerListener {
        void onGoodSelected(String name);
    }

    public GoodsPickerDialog(Context context, ArrayList<String> names, GoodsPickerListener listener) {
        super(context);
        this.names = names;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_goods_picker);
        Window window = getWindow();
        if (window != null) {
            // Widens the window to the screen once the content is set; the height still follows
            // the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        EditText input = findViewById(R.id.edit_good);
        ListView list = findViewById(R.id.list_goods);
        Button choose = findViewById(R.id.button_choose);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                new ArrayList<>(names));
        list.setAdapter(adapter);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The match is String.contains, case-sensitive and at any position; an empty query
                // matches every name, so clearing the field shows the full list again.
                String query = s.toString().trim();
                adapter.clear();
                for (String name : names) {
                    if (name.contains(query)) {
                        adapter.add(name);
                    }
                }
            }
        });
        // The position is read from the adapter, so it points into the filtered rows the user
        // sees, not into names.
        list.setOnItemClickListener((parent, view, position, id) -> pick(adapter.getItem(position)));
        choose.setOnClickListener(view -> {
            String typed = input.getText().toString().trim();
            if (typed.isEmpty()) {
                input.setError("نام بار را وارد کنید");
            } else {
                pick(typed);
            }
        });
    }

    private void pick(String name) {
        listener.onGoodSelected(name);
        dismiss();
    }
}
