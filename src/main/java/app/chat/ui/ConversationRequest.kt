package app.chat.ui

/** A page of conversation [historyId]'s messages to load: its first page again ([refresh]) or the next one. */
data class ActionType(val historyId: Int, val refresh: Boolean)

/** A conversation's page asked for by the room (FeedNotificationHandler, NextPageAction). */
typealias ConversationRequest = ActionType

/** The room's local list state, as FeedNotificationHandler sets it over messages in hand. */
typealias ContentState = LoadState
