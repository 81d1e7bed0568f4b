package cloud.fenvatia.component.place.data.remote.model

import com.google.gson.annotations.SerializedName

/** A place's location in PlaceResponse (stored as PlaceLocation). */
data class PlaceLocationResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
)
