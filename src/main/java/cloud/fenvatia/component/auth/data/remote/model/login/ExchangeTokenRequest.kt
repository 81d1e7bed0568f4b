/*
 * Request body that sends client ID and secret under the snake_case keys client_id and
 * client_secret.
 */
package cloud.fenvatia.component.auth.data.remote.model.login

import com.google.gson.annotations.SerializedName

data class ExchangeTokenRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String
)
