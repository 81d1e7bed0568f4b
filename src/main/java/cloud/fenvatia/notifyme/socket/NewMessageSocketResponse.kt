package cloud.fenvatia.notifyme.socket

import app.message.MessageEntity
import app.message.MessageSender
import app.message.UserRole
import cloud.fenvatia.notifyme.api.model.MessageResponse
import com.google.gson.annotations.SerializedName
import time.TimeUtils

/**
 * The chat socket's "admin message" payload (SocketService): the place's new message, in the form the chat's message
 * list has (MessageResponse), and the notification it belongs to, whose place names the system notification.
 */
data class NewMessageSocketResponse(
    @SerializedName("message")
    val message: MessageResponse,

    @SerializedName("feed")
    val feed: Feed,
) {
    data class Feed(
        @SerializedName("place_name")
        val placeName: String,
    )

    /** The message as the chat keeps it (the `message` table's row). */
    fun messageEntity(): MessageEntity = with(message) {
        MessageEntity(
            uuid = uuid,
            role = UserRole.values().firstOrNull { it.name.equals(role, ignoreCase = true) } ?: UserRole.ADMIN,
            senderId = sender_id,
            historyId = history_id,
            placeId = place_id,
            message = this.message,
            isRead = is_read ?: false,
            isSent = true,
            isSending = false,
            createdDate = TimeUtils.getTimeMilis(created),
            messageSender = with(sender) { MessageSender(id, first_name, last_name, email, country_code, phone_number, avatar, status) },
            allowTranslation = allowTranslation,
            languageCode = languageCode,
            placeLogo = place_logo,
        )
    }
}
