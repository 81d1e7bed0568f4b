package app.messaging.socket

import app.message.MessageEntity
import app.message.MessageSendResult

/**
 * The socket's answer to a sent message: [status], the message's temporary uuid [tmpUuid] and the uuid and time the
 * server gave it; [message] is the server's copy of a sent message, or the message itself when it failed.
 */
data class MessageStatus(
    val uuid: String,
    val updated: Long,
    val tmpUuid: String,
    val status: MessageSendResult,
    val message: MessageEntity? = null
)
