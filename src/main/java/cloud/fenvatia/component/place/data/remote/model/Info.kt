/*
 * Gson fills these fields from the JSON keys given in each @SerializedName; the nested Category
 * shape serves both category and categoryGroup, and the string fields are nullable so absent keys
 * can be held.
 */
package cloud.fenvatia.component.place.data.remote.model

import com.google.gson.annotations.SerializedName

/** A place's details in PlaceResponse: its category and category group, logo, about text, contact and flags. */
data class Info(
    @SerializedName("category") val category: Category,
    @SerializedName("categoryGroup") val categoryGroup: Category,
    @SerializedName("logo") val logo: String?,
    @SerializedName("about") val about: String?,
    @SerializedName("isSuspended") val isSuspended: Boolean?,
    @SerializedName("authMethod") val authMethod: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("shouldSeeCarecheck") val shouldSeeCarecheck: Int,
    @SerializedName("isBeaconEnabled") val isBeaconEnabled: Int,
) {
    /**
     * One category level, used for both category and categoryGroup: an id with an optional name
     * and logo.
     */
    data class Category(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("logo") val logo: String?,
    )
}
