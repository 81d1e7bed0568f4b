/*
 * Holds a place's name, address and optional coordinates, and writes them to a Parcel so the value
 * can be passed between Android components.
 */
package app.place2

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.i0_2

data class PlaceLocation(
    val placeName : String?,
    val placeAddress : String?,
    val placeLatitude : Double?,
    val placeLongitude : Double?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(placeName)
        out.writeString(placeAddress)
        // Each coordinate is written as a presence flag (1 or 0), followed by the double only when
        // present. The reader must consume the fields in this same order.
        placeLatitude?.let { lat -> out.writeInt(1); out.writeDouble(lat) } ?: out.writeInt(0)
        placeLongitude?.let { lon -> out.writeInt(1); out.writeDouble(lon) } ?: out.writeInt(0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceLocation> = i0_2<PlaceLocation>(27) as Parcelable.Creator<PlaceLocation>
    }
}
