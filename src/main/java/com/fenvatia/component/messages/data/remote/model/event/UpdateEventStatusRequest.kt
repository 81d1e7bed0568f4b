/*
 * Request body carrying an integer event status, serialized by Gson under the JSON key "status"
 * through an aliased SerializedName import.
 */
package com.fenvatia.component.messages.data.remote.model.event

import com.google.gson.annotations.SerializedName as JsonName

data class UpdateEventStatusRequest(
    @JsonName("status") val status: Int
)
