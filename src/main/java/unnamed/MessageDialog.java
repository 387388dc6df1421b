/*
 * Sets title, message and button in the constructor, so callers only call show(). The button's
 * label is fixed in the code, not taken from the string resources.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** A message with a title and one button that closes it. */
public final class MessageDialog extends AlertDialog {
    public MessageDialog(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "متوجه شدم", (dialog, which) -> dismiss());
    }
}
