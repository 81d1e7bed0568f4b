/*
 * Holds a token reply that Gson reads from camelCase keys, unlike the snake_case keys the request
 * models send.
 */
package cloud.fenvatia.component.auth.data.remote.model.login

import com.google.gson.annotations.SerializedName

class OauthResponse(
    @SerializedName("tokenType")
    val tokenType:String,

    @SerializedName("expiresIn")
    val expiresIn: Int,

    @SerializedName("accessToken")
    val accessToken: String,

    @SerializedName("refreshToken")
    val refreshToken: String

    )
