/*
 * Puts the optional-update text into the shared dialog_message layout and wires both buttons.
 * openStore is package-visible, so MandatoryUpdateDialog uses the same store launch.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import company.barin.R;

/** Offers a newer version: update opens the app's store page, later (or back) cancels the dialog. */
public class OptionalUpdateDialog extends Dialog {
    public OptionalUpdateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.dialog_text)).setText(R.string.optional_update);
        Button update = findViewById(R.id.button_dismiss);
        update.setText(R.string.update);
        // The update click does not close the dialog, so it is still showing when the user comes
        // back from the store.
        update.setOnClickListener(view -> openStore(context));
        Button later = findViewById(R.id.button_cancel);
        later.setText(R.string.later);
        later.setOnClickListener(view -> cancel());
    }

    /** The app's page in the store, where the user updates it. */
    static void openStore(Context context) {
        try {
            // First tries the market: scheme, which a store app handles. With no such app,
            // startActivity throws ActivityNotFoundException, and the store's web page opens
            // instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
