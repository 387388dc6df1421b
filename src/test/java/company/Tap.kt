/*
 * A test helper whose check throws IllegalStateException, so click never runs on a hidden or
 * disabled view.
 */
package company

import android.view.View

/** Taps the view as a user can: only when it and each of its parents are shown and it is enabled. */
fun <T : View> T.tap(click: T.() -> Unit = { performClick() }) {
    check(isShown && isEnabled) { "not shown or not enabled, so not tappable: $this" }
    click()
}
