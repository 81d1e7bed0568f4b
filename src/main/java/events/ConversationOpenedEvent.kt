package events

/** The chat room opened a conversation (dispatched on the screens' action bus). */
object ConversationOpenedEvent
