package cloud.fenvatia.notifyme.socket

import com.google.gson.annotations.SerializedName

/** The chat socket's "unread count" payload (SocketService): the user's unread chat message count. */
data class NewMessageSocketUnreadCountResponse(
    @SerializedName("unread_count")
    val unreadCount: Int?,
)
