/*
 * Switches an activity to edge-to-edge drawing, then pads its content root by the system-bar
 * insets whenever insets are applied.
 */
package unnamed

import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Draws the activity edge to edge and pads its content by the system bars, as the other screens do inline. */
fun AppCompatActivity.applyWindowInsets() {
    enableEdgeToEdge()
    ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)!!) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are returned as given, so they pass on to the children unconsumed.
        insets
    }
}
