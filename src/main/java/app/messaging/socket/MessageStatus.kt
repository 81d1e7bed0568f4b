package app.messaging.socket

import app.message.MessageSendResult

data class MessageStatus(
    val uuid: String,
    val updated: Long,
    val tmpUuid: String,
    val status: MessageSendResult
)
