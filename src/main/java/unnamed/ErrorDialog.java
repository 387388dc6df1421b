/*
 * Builds an AlertDialog from the given title and message; its one positive button only dismisses
 * it, so the caller is never told of the click.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The server's refusal of a request: a title, the server's message, and a button that closes it. */
public class ErrorDialog extends AlertDialog {
    public ErrorDialog(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "باشه", (dialog, which) -> dismiss());
    }
}
