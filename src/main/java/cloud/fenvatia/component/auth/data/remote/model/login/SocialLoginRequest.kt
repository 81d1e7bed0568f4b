/*
 * Holds a social sign-in request keyed only by Gson SerializedName names, with no Field
 * annotations as the other requests have.
 */
package cloud.fenvatia.component.auth.data.remote.model.login

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so a built request can be changed before use; deviceType defaults to
 * "android".
 */
data class SocialLoginRequest(
    @SerializedName("client_id")
    var clientId: String,

    @SerializedName("client_secret")
    var clientSecret: String,

    @SerializedName("device_type")
    var deviceType: String = "android",

    @SerializedName("oauth_provider")
    var oauthProvider: Int,

    @SerializedName("oauth_provider_id")
    var oauthProviderId: String,

    @SerializedName("oauth_provider_token")
    var oauthProviderToken: String,

    @SerializedName("registration_id")
    var registrationId: String
)
