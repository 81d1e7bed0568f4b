package app.chat.ui

import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity

// What the room's handlers (FeedNotificationHandler) ask of ConversationRoomActivity's companion.

/**
 * The room now shows conversation [feedId]: the chat socket takes it as the open one (its messages raise no
 * notification while the room shows, see ConversationRoomActivity.onWindowFocusChanged) and its notifications go.
 */
fun ConversationRoomActivity.Companion.openConversation(activity: ConversationRoomActivity, feedId: Int) {
    val socketInteractor = activity.chatViewModel.socketInteractor
    socketInteractor.feedId = feedId
    socketInteractor.cancelNotifications(feedId, activity)
}
