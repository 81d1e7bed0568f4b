package cloud.fenvatia.component.auth.data.remote.model.password

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the response from the "forgot password" endpoint.
 *
 * @property message The message returned by the server.
 */
data class ForgotPasswordResponse(
    @SerializedName("message") val message: String
)
