package app.messaging.socket

/** The user's unread chat message count as the socket reports it (a row of unread_msg_table). */
data class UnreadMessageStatus(val username: String, val unreadMessageCount: Int)
