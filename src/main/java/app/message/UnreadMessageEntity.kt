package app.message

/**
 * A row of unread_msg_table: the user's unread chat message count. The callers name the columns this way:
 * [count] is the row's key, `username`, and [conversationId] the `unread_message_count`.
 */
data class UnreadMessageEntity(val count: String, val conversationId: Long)
