/*
 * Runs process-wide setup once and offers static helpers that screens call. onCreate calls super
 * first, so Hilt's generated base class does its setup. It then fills tabTypeface, which stays
 * null until this point, and starts Firebase. arabicToDecimal followed by normalizeNumber turns a
 * typed amount into text that parses as a number.
 */
package company;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.FirebaseApp;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: Hilt's root, Firebase set up from the app's own settings (res/values/firebase.xml), and the
 * helpers the screens call statically.
 */
@HiltAndroidApp(Application.class)
public class App extends Hilt_App {
    /** The app's typeface for tab titles. */
    public static Typeface tabTypeface;

    @Override
    public void onCreate() {
        super.onCreate();
        tabTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        FirebaseApp.initializeApp(this);
    }

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With no focused view, the decor view still carries the window's token, so the keyboard
        // is hidden either way.
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Persian and Arabic-Indic digits become ASCII digits; everything else stays. */
    public static String arabicToDecimal(String number) {
        StringBuilder result = new StringBuilder(number.length());
        for (char c : number.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                // The digit is an offset from the first digit of its block: U+06F5 gives '0' + 5,
                // which is '5', and U+0663 gives '3' in the same way.
                c = (char) ('0' + c - '\u06F0');
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + c - '\u0660');
            }
            result.append(c);
        }
        return result.toString();
    }

    /** Drops the grouping commas that AmountTextWatcher puts in, so the text parses as a number. */
    public static String normalizeNumber(String number) {
        // Only commas and surrounding whitespace are removed, so "1,500,000 " becomes "1500000".
        // Digits must already be ASCII, and a null number throws.
        return number.replace(",", "").trim();
    }
}
