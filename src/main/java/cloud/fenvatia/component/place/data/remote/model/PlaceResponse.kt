/*
 * Holds one place as the remote API returns it, mapping each JSON key to a property through Gson's
 * SerializedName. Nested info, language, location and topics objects are parsed into their own
 * types.
 */
package cloud.fenvatia.component.place.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only location, distance, topics and channel are nullable, so callers must handle those keys
 * being absent or null.
 */
data class PlaceResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("info") val info: Info,
    @SerializedName("isBookmark") val isBookmark: Boolean,
    @SerializedName("type") val type: Int,
    @SerializedName("language") val language: Language,
    @SerializedName("location") val location: PlaceLocationResponse?,
    @SerializedName("name") val name: String,

    @SerializedName("isMuted") val isMuted: Boolean,
    @SerializedName("isTurnOff") val isTurnOff : Boolean,
    @SerializedName("muteNotificationType") val muteNotificationType : Int,
    @SerializedName("timezone") val timezone : String,
    @SerializedName("subscriptionStatus") val subscriptionStatus : Int,
    @SerializedName("autoApprove") val autoApprove : Int,
    @SerializedName("distance") val distance : Double?,
    @SerializedName("topics") val topics: List<TopicsResponse>?,
    @SerializedName("channel") val channel : Int?,
    @SerializedName("isAutomatedCallEnabled") val isAutomatedCallEnabled : Boolean,
)
