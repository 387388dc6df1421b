/*
 * Adds only a constructor, which puts the national id and the name on their own lines under the
 * message and passes the result, with the title, to ErrorDialog.
 */
package unnamed;

import android.content.Context;

/**
 * The server's refusal of an authentication (codes 401 and 405): like ErrorDialog, with the national id and the name
 * that were sent, so the user can check them before trying again.
 */
public final class AuthErrorDialog extends ErrorDialog {
    public AuthErrorDialog(Context context, String melliCode, String name, String title, String message) {
        super(context, title, message + "\n\nشناسه ملی: " + melliCode + "\nنام: " + name);
    }
}
