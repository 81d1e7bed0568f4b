/*
 * Holds the fields of a password-grant login request. Each property carries the same snake_case
 * key in both its Field and Gson SerializedName annotations, so the form and JSON names match.
 */
package cloud.fenvatia.component.auth.data.remote.model.login

import com.google.gson.annotations.SerializedName
import xf.Field

/**
 * grantType and deviceType default to "password" and "android", so callers supply only the
 * credentials, the client pair, the registration id and the language.
 */
data class LoginRequest(
    @Field("username")
    @SerializedName("username")
    val username: String,

    @Field("password")
    @SerializedName("password")
    val password: String,

    @Field("grant_type")
    @SerializedName("grant_type")
    val grantType: String = "password",

    @Field("client_id")
    @SerializedName("client_id")
    val clientId: String,

    @Field("client_secret")
    @SerializedName("client_secret")
    val clientSecret: String,

    @Field("registration_id")
    @SerializedName("registration_id")
    val registrationId: String,

    @Field("device_type")
    @SerializedName("device_type")
    val deviceType :String = "android",

    @Field("language")
    @SerializedName("language")
   val language: String

)
