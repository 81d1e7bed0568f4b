/*
 * Gson body that carries the new phone number, its country code and its otp value.
 */
package cloud.fenvatia.component.profile.data.remote.model

import com.google.gson.annotations.SerializedName

data class UpdateProfilePhoneRequest(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("otp") val otp: String
)
