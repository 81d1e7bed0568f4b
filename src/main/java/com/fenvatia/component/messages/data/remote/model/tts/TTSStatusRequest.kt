/*
 * Request model holding one status string, serialized under the field name status.
 */
package com.fenvatia.component.messages.data.remote.model.tts

data class TTSStatusRequest(
    val status: String
)
