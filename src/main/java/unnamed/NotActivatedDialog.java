/*
 * Puts the not-activated notice into the shared dialog_message layout. The confirm button keeps
 * the label the layout gives it and only dismisses, and the cancel button is hidden.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import company.barin.R;

/** Tells the user that the account is not active yet. */
public class NotActivatedDialog extends Dialog {
    public NotActivatedDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.dialog_text)).setText(R.string.not_activated);
        Button close = findViewById(R.id.button_dismiss);
        close.setOnClickListener(view -> dismiss());
        findViewById(R.id.button_cancel).setVisibility(View.GONE);
    }
}
