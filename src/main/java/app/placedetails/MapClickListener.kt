/*
 * Sends map clicks and marker clicks alike to ComposeHelpers.openMap for the fragment's place, and
 * skips this when the fragment has no context.
 */
package app.placedetails

import app.ui.ComposeHelpers
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MapClickListener(val fragment: PlaceDetailsFragment) :
    GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    override fun onMapClick(p0: LatLng) {
        val ctx = fragment.context ?: return
        with(ComposeHelpers) { ctx.openMap(fragment.mapPlace) }
    }

    override fun onMarkerClick(p0: Marker): Boolean {
        val ctx = fragment.context ?: return true
        with(ComposeHelpers) { ctx.openMap(fragment.mapPlace) }
        // True marks the marker click as consumed, so the map's default marker behavior does not
        // run.
        return true
    }
}
