package app.conversation

/** Dispatched to reload the conversations (and their unread state) from the start. */
object ConversationRefreshEvent
