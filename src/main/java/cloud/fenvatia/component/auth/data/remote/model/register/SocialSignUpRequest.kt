/*
 * Carries the data for signing up through an OAuth provider; Gson writes each field under its
 * @SerializedName key, and Serializable lets the object go through Java serialization.
 */
package cloud.fenvatia.component.auth.data.remote.model.register

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a var, so registrationId, which defaults to an empty string, can be set after
 * construction; the nullable name, provider and language fields have no default and must be
 * passed, even as null.
 */
data class SocialSignUpRequest(
    @SerializedName("clientId")
    var clientId: Int = 2,
    @SerializedName("deviceType")
    var deviceType: String = "android",
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("oauthProvider")
    var oauthProvider: Int,
    @SerializedName("oauthProviderId")
    var oauthProviderId: String?,
    @SerializedName("oauthProviderToken")
    var oauthProviderToken: String?,
    @SerializedName("registrationId")
    var registrationId: String = "",
    @SerializedName("username")
    var username: String?,
    @SerializedName("deviceLanguageCode")
    var deviceLanguageCode: String?,
    @SerializedName("oauthProviderSecret")
    var oauthProviderSecret: String? = null
) : Serializable
