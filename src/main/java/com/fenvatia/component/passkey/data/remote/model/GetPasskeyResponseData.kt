/*
 * Models a passkey assertion for Gson: the credential's id and type at the top, with the
 * authenticator's signed fields nested in Response. Only id and response are declared non-null.
 */
package com.fenvatia.component.passkey.data.remote.model

import com.google.gson.annotations.SerializedName

/** A passkey assertion as the credential manager hands it over (WebAuthn's PublicKeyCredential JSON). */
data class GetPasskeyResponseData(
    @SerializedName("id") val id: String,
    @SerializedName("rawId") val rawId: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("response") val response: Response,
) {
    /**
     * The authenticator's output: clientDataJSON, authenticatorData and signature are declared
     * non-null, while userHandle may be null.
     */
    data class Response(
        @SerializedName("clientDataJSON") val clientDataJSON: String,
        @SerializedName("authenticatorData") val authenticatorData: String,
        @SerializedName("signature") val signature: String,
        @SerializedName("userHandle") val userHandle: String? = null,
    )
}
