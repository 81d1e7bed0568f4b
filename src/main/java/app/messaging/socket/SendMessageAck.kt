package app.messaging.socket

import app.message.MessageEntity
import app.message.MessageSendResult
import io.socket.client.Ack

/** The server's acknowledgement of a chat message sent again (sendMessageRetry): the message is then marked as sent. */
internal class SendMessageAck(
    private val manager: MessageSocketManager,
    private val message: MessageEntity
) : Ack {
    override fun call(vararg args: Any?) {
        manager.messageStatusProcessor.onNext(
            MessageStatus(
                uuid = message.uuid,
                updated = message.createdDate,
                tmpUuid = message.uuid,
                status = MessageSendResult.MESSAGE_SENT
            )
        )
    }
}
