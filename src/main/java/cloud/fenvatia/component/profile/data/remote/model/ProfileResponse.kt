package cloud.fenvatia.component.profile.data.remote.model

import com.google.gson.annotations.SerializedName

// The signed-in user's profile as the server sends it (hideContacts: 1 hidden, 0 shown)
data class ProfileResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("hideContacts") val hideContacts: Int,
    @SerializedName("profilePicture") val profilePicture: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("hasSubscribe") val hasSubscribe: Boolean,
    @SerializedName("isoCountryCode") val isoCountryCode: String?
)
