package com.fenvatia.component.passkey.data.remote.model

import com.google.gson.annotations.SerializedName

/** The passkey to revoke. */
data class PublicKeyDeletionRequest(@SerializedName("credentialId") val credentialId: String)
