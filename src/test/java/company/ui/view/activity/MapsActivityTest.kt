/*
 * Launches the map screen through Robolectric's full lifecycle and checks that the fragment under
 * the map id is a SupportMapFragment already attached to the activity.
 */
package company.ui.view.activity

import com.google.android.gms.maps.SupportMapFragment
import company.barin.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The map screen builds its SupportMapFragment from the layout (the map itself needs Play services and draws nothing here).
@RunWith(RobolectricTestRunner::class)
class MapsActivityTest {
    @Test
    fun holdsTheMapFragment() {
        val activity = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        val map = activity.supportFragmentManager.findFragmentById(R.id.map)
        // Both conditions sit in one assertion, so a fragment of another type and one not yet
        // added fail the same way.
        assertTrue(map is SupportMapFragment && map.isAdded)
    }
}
