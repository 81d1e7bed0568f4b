package com.fenvatia.component.messages.data.remote.model.event

import json.JsonName

internal data class UpdateEventStatusRequest(
    @JsonName("status") val status: Int
)
