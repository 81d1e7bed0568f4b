package com.fenvatia.component.passkey.data.remote.model

import com.google.gson.annotations.SerializedName

/** A passkey registered for the user, as the passkey list shows it. */
data class PasskeyCredentialResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("credentialId") val credentialId: String,
)
