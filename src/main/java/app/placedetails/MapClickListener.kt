package app.placedetails

import app.ui.ComposeHelpers
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MapClickListener(val fragment: PlaceDetailsFragment) :
    GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    override fun onMapClick(p0: LatLng) {
        val ctx = fragment.context ?: return
        ComposeHelpers.openMap(ctx, fragment.mapPlace)
    }

    override fun onMarkerClick(p0: Marker): Boolean {
        val ctx = fragment.context ?: return true
        ComposeHelpers.openMap(ctx, fragment.mapPlace)
        return true
    }
}
