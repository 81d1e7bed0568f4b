package maps

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.place2.PlaceLocation
import logging.Logger

/**
 * Opens [location] in a maps app, as the event details open an event's place: a maps.google.com link at the
 * coordinates, labelled with the place's name.
 */
fun openMap(context: Context, location: PlaceLocation) {
    val latitude = location.placeLatitude
    val longitude = location.placeLongitude
    val name = location.placeName ?: location.placeAddress.orEmpty()
    try {
        val url = "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude + "(" + Uri.encode(name) + ")&z=21"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        Logger.error(e, "Failed to open map for location: " + name + " at [" + latitude + ", " + longitude + "]")
    }
}
