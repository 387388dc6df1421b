/*
 * Reformats the watched EditText after every change: it converts the text's digits, keeps only 0
 * to 9, and writes the number back grouped in threes with commas.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import company.App;

/** Groups the digits of an amount with commas as the user types: 1500000 shows as 1,500,000. */
public class AmountTextWatcher implements TextWatcher {
    private final EditText editText;

    public AmountTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Everything other than 0 to 9 is dropped after the App conversions, so typing 1,234,5
        // leaves digits 12345.
        String digits = App.normalizeNumber(App.arabicToDecimal(s.toString())).replaceAll("[^0-9]", "");
        // BigInteger lets any number of digits format without overflow; Locale.US fixes the
        // separator as a comma, so 12345 becomes 12,345.
        String grouped = digits.isEmpty() ? "" : String.format(java.util.Locale.US, "%,d", new java.math.BigInteger(digits));
        if (!grouped.equals(s.toString())) {
            // Removed during setText so that change does not call afterTextChanged again; the
            // equals check above also stops work when the text is already grouped.
            editText.removeTextChangedListener(this);
            editText.setText(grouped);
            // The cursor always moves to the end, even when the user was editing in the middle.
            editText.setSelection(grouped.length());
            editText.addTextChangedListener(this);
        }
    }
}
