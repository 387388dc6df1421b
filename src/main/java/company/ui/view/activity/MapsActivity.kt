/*
 * Shows a map screen: onCreate inflates the layout and asks the map fragment for its map
 * asynchronously, with this activity as the callback. When the map is ready, onMapReady stores it,
 * drops a titled marker at one fixed coordinate and moves the camera there. mMap is only set
 * inside onMapReady, so any use of it before that callback throws.
 */
package company.ui.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import company.barin.R
import unnamed.MapsBinding

class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: MapsBinding

    private lateinit var mMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        val sydney = LatLng(-34.0, 151.0)
        mMap.addMarker(MarkerOptions().position(sydney).title("Marker in Sydney"))
        // Jumps to the marker without animation and keeps the map's current zoom level.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))
    }
}
