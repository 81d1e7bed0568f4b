/*
 * Request body for a profile update, with Gson keys matching the property names. Every field is
 * nullable and defaults to null, so callers fill in only what they have.
 */
package cloud.fenvatia.component.profile.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is a val; the other fields can be set after construction.
 */
data class UpdateProfileRequest(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("profilePicture") var profilePicture: String? = null,
    @SerializedName("accessToken") var accessToken: String? = null,
    @SerializedName("registerOn") var registerOn: String? = null
)
