/*
 * Puts the logout question and the logout label into the shared dialog_message layout. The order
 * in the constructor matters: findViewById finds the views only after setContentView has run.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import company.barin.R;

/**
 * Asks before logging out. The layout is set here, in the constructor, because the callers look up
 * button_dismiss (the confirm button, whose action they set) before show(); cancel only closes.
 */
public class LogoutDialog extends Dialog {
    public LogoutDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.dialog_text)).setText(R.string.logout_question);
        ((Button) findViewById(R.id.button_dismiss)).setText(R.string.logout);
        // Cancel only dismisses, so nothing is logged out on this path.
        findViewById(R.id.button_cancel).setOnClickListener(view -> dismiss());
    }
}
