/*
 * Builds a suspend action that sends one chat message over the manager's socket and reports a
 * failure on messageStatusProcessor. The outcome of a send that goes out is left to the
 * SendMessageAck passed with the emit.
 */
package app.messaging.socket

import app.message.MessageEntity
import app.message.MessageSendResult
import sockets.SocketEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

fun sendMessageRetry(
    manager: MessageSocketManager,
    message: MessageEntity
): suspend () -> Unit = {
    if (!manager.socket.connected()) {
        // With no connection nothing is sent: after a five-second pause the message is reported
        // failed, with its own uuid as both uuid and tmpUuid.
        delay(5_000)
        manager.messageStatusProcessor.onNext(MessageStatus(
            uuid = message.uuid,
            updated = message.createdDate,
            tmpUuid = message.uuid,
            status = MessageSendResult.MESSAGE_SEND_FAILED,
            message = message
        ))
    } else {
        try {
            // The emit sends historyId, placeId and the text in that order, and the catch turns
            // any exception it throws into the same failed status.
            withTimeout(5_000) {
                manager.socket.emit(
                    SocketEvent.EMIT_USER_SEND.event,
                    arrayOf<Any?>(
                        message.historyId,
                        message.placeId,
                        message.message
                    ),
                    SendMessageAck(manager, message)
                )
            }
        } catch (ex: Throwable) {
            manager.messageStatusProcessor.onNext(MessageStatus(
                uuid = message.uuid,
                updated = message.createdDate,
                tmpUuid = message.uuid,
                status = MessageSendResult.MESSAGE_SEND_FAILED,
                message = message
            ))
        }
    }
}
