package cloud.fenvatia.component.auth.data.remote.model.password

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a request to initiate the password reset process.
 *
 * @property username The user's username.
 */
data class ForgotPasswordRequest(
    @SerializedName("username") val username: String
)
