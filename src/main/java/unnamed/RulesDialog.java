/*
 * Puts the rules text into the shared dialog_message layout, with one button that only dismisses
 * and keeps the layout's label. The cancel button is hidden, and the dialog can still be cancelled
 * with back or an outside touch.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import company.barin.R;

/** The store rules that the login screen's checkbox accepts. */
public class RulesDialog extends Dialog {
    public RulesDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.dialog_text)).setText(R.string.rules_text);
        Button close = findViewById(R.id.button_dismiss);
        close.setOnClickListener(view -> dismiss());
        findViewById(R.id.button_cancel).setVisibility(View.GONE);
    }
}
