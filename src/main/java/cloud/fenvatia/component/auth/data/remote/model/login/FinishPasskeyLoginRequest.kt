/*
 * Gson request body that finishes a passkey login: it sends the challenge, credential ID, client
 * data, authenticator data and signature strings, together with client credentials and a
 * registration ID.
 */
package cloud.fenvatia.component.auth.data.remote.model.login

import com.google.gson.annotations.SerializedName

data class FinishPasskeyLoginRequest(
    @SerializedName("challenge")
    val challenge: String,
    @SerializedName("credentialId")
    val credentialId: String,
    @SerializedName("clientDataJson")
    val clientDataJson: String,
    @SerializedName("authenticatorData")
    val authenticatorData: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("clientSecret")
    val clientSecret: String,
    @SerializedName("registrationId")
    val registrationId: String,
    @SerializedName("deviceType")
    val deviceType: String = "android"
)
