package cloud.fenvatia.component.auth.data.remote.model.password

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the request to reset a user's password using a verification code.
 * Requires the user's identifier, the code received, and the new password (with confirmation).
 *
 * @property username The user's identifier.
 * @property code The verification code sent to the user.
 * @property password The new password.
 * @property passwordConfirmation The confirmation of the new password.
 */
data class ResetPasswordRequest(
    @SerializedName("username") val username: String,
    @SerializedName("code") val code: String,
    @SerializedName("password") val password: String,
    @SerializedName("password_confirmation") val passwordConfirmation: String
)
