// Stand-in for the loading button of br.com.simplepass:loading-button-android, which no registry here serves.
// Only the two members the app calls: startAnimation() shows the button busy, revertAnimation(f) brings it back and runs f.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CircularProgressButton extends Button {
    private CharSequence idleText;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        if (idleText == null) {
            idleText = getText();
        }
        setEnabled(false);
        setText("…");
    }

    public void revertAnimation(Function0<Unit> onAnimationEnd) {
        if (idleText != null) {
            setText(idleText);
            idleText = null;
        }
        setEnabled(true);
        // Runs the callback at once and without any animation, whereas the library calls it only
        // when its revert animation ends.
        onAnimationEnd.invoke();
    }
}
