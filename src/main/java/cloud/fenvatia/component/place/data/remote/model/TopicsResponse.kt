/*
 * Topic entry inside PlaceResponse.topics; name and description may be null, and an absent id
 * yields 0.
 */
package cloud.fenvatia.component.place.data.remote.model

import com.google.gson.annotations.SerializedName

data class TopicsResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("following") val following: Int,
)
