/*
 * Gson request body for an OTP check; any field not passed defaults to an empty string and is
 * still serialized.
 */
package cloud.fenvatia.component.auth.data.remote.model.register

import com.google.gson.annotations.SerializedName

data class CheckOtpRequestModel(
    @SerializedName("email") val email: String = "",
    @SerializedName("countryCode") val countryCode: String = "",
    @SerializedName("phoneNumber") val phoneNumber: String = "",
    @SerializedName("otp") val otp: String = ""
)
