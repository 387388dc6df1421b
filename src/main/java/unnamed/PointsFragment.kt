/*
 * Builds the check boxes in code on every onCreateView, from the constructor's items, into
 * points_list. The ticks are kept in the fragment, not in the views, so a view rebuilt later ticks
 * the same items again.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import company.barin.R

/**
 * A points page of ScoreActivity: one check box per item, tinted with the page's colour. Every tick or untick hands
 * the whole selection, in the items' order, to the callback. The pages are built only with their items and
 * callback; ScoreActivity starts without its fragments' saved state, so the fragment manager never re-creates them.
 */
abstract class PointsFragment(
    private val items: ArrayList<String>,
    private val callback: PointsCallback,
    private val colorRes: Int
) : Fragment() {
    /**
     * Each item is held once here; the order that is reported comes from items, not from this set.
     */
    private val selected = LinkedHashSet<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_points, container, false)
        val list = ViewCompat.requireViewById<LinearLayout>(view, R.id.points_list)
        val tint = ColorStateList.valueOf(requireContext().getColor(colorRes))
        for (item in items) {
            val box = CheckBox(requireContext())
            box.text = item
            box.textSize = 16f
            box.buttonTintList = tint
            // Set before the listener is attached, so restoring a tick does not call back.
            box.isChecked = item in selected
            box.setOnCheckedChangeListener { _, checked ->
                if (checked) selected.add(item) else selected.remove(item)
                // Filtering items gives the items' order. With items [a, b, c], ticking c and then
                // a reports [c] and then [a, c].
                callback.onPointsCallback(items.filter { it in selected })
            }
            list.addView(box)
        }
        return view
    }
}
