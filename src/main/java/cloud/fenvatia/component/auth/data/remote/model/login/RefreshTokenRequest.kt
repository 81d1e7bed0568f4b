/*
 * Holds a refresh-token request. grantType defaults to "refresh_token", so callers pass only the
 * client pair and the refresh token, each keyed the same for form and JSON.
 */
package cloud.fenvatia.component.auth.data.remote.model.login

import com.google.gson.annotations.SerializedName
import xf.Field

data class RefreshTokenRequest(
    @Field("grant_type")
    @SerializedName("grant_type")
    val grantType: String = "refresh_token",

    @Field("client_id")
    @SerializedName("client_id")
    val clientId: String,

    @Field("client_secret")
    @SerializedName("client_secret")
    val clientSecret: String,

    @Field("refresh_token")
    @SerializedName("refresh_token")
    val refreshToken: String
)
