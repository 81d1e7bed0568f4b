package com.fenvatia.component.passkey.data.remote.model

import com.google.gson.annotations.SerializedName

/** A new passkey to register under [name]: the credential that the credential manager created for the options. */
data class PublicKeyAttestationRequest(
    @SerializedName("name") val name: String,
    @SerializedName("credential") val credential: Any,
)
