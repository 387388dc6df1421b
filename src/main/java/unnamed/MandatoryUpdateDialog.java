/*
 * Shows the mandatory-update message with one button, which opens the store through
 * OptionalUpdateDialog.openStore. The click never dismisses the dialog, so it is still there if
 * the user comes back without updating.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import company.barin.R;

/** This version is no longer served: the only way on is the update, so the dialog cannot be cancelled. */
public class MandatoryUpdateDialog extends Dialog {
    public MandatoryUpdateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
        setCancelable(false);
        ((TextView) findViewById(R.id.dialog_text)).setText(R.string.mandatory_update);
        Button update = findViewById(R.id.button_dismiss);
        update.setText(R.string.update);
        update.setOnClickListener(view -> OptionalUpdateDialog.openStore(context));
        // GONE rather than INVISIBLE, so the hidden cancel button takes no space either.
        findViewById(R.id.button_cancel).setVisibility(View.GONE);
    }
}
