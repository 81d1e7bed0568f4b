/*
 * Gson model for one city entry within a group, with a nullable native name and a selection flag.
 */
package cloud.fenvatia.component.place.data.remote.model

import com.google.gson.annotations.SerializedName

data class ExploreCityResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("nativeName")
    val nativeName: String?,
    @SerializedName("isSelected")
    val isSelected: Boolean
)
