package v6

import app.message.MessageEntity
import cloud.fenvatia.notifyme.api.model.MessageResponse
import cloud.fenvatia.notifyme.socket.NewMessageSocketResponse

/** A chat message from the backend (NotificationChatApi.getMessages) as the message table keeps it. */
class MessageApiMapper {
    fun toEntity(response: MessageResponse): MessageEntity =
        NewMessageSocketResponse(response, NewMessageSocketResponse.Feed("")).messageEntity()
}
