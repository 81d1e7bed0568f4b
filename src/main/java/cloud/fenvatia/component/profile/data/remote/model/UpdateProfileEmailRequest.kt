/*
 * Gson body that carries the new email together with its otp value.
 */
package cloud.fenvatia.component.profile.data.remote.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileEmailRequest(
    @SerializedName("email") val email: String,
    @SerializedName("otp") val otp: String
)
