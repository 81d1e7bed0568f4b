/*
 * Gson model for one titled group of explore cities, each decoded as ExploreCityResponse.
 */
package cloud.fenvatia.component.place.data.remote.model

import com.google.gson.annotations.SerializedName

data class ExploreCityGroupResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("cities")
    val cities: List<ExploreCityResponse>
)
