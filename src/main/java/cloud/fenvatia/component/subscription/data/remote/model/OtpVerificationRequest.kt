/*
 * Request body carrying a place id, the entered otp text and a uuid, which Gson serializes under
 * those keys.
 */
package cloud.fenvatia.component.subscription.data.remote.model

import com.google.gson.annotations.SerializedName

data class OtpVerificationRequest(
    @SerializedName("placeId") val placeId: Int,
    @SerializedName("otp") val otp: String,
    @SerializedName("uuid") val uuid: String
)
