package app.messaging.socket

import app.json.JsonConverter
import app.message.MessageEntity
import app.message.MessageSendResult
import cloud.fenvatia.notifyme.api.model.MessageResponse
import cloud.fenvatia.notifyme.socket.NewMessageSocketResponse
import io.socket.client.Ack

/**
 * The server's acknowledgement of a chat message (sendMessageRetry): its argument is the server's copy of the message
 * (MessageResponse), whose uuid and time replace the temporary ones; the message is then marked as sent.
 */
internal class SendMessageAck(
    private val manager: MessageSocketManager,
    private val message: MessageEntity
) : Ack {
    override fun call(vararg args: Any?) {
        val sent = (args.firstOrNull() as? String)?.let { json ->
            runCatching { JsonConverter.objectOf<MessageResponse>(json) }.getOrNull()
        }?.let { NewMessageSocketResponse(it, NewMessageSocketResponse.Feed("")).messageEntity() }
        manager.messageStatusProcessor.onNext(
            MessageStatus(
                uuid = sent?.uuid ?: message.uuid,
                updated = sent?.createdDate ?: message.createdDate,
                tmpUuid = message.uuid,
                status = MessageSendResult.MESSAGE_SENT,
                message = sent
            )
        )
    }
}
