/*
 * Suspends for 150 ms, then calls m0(0) on the chat RecyclerView.
 */
package app.chat.ui

import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity
import kotlinx.coroutines.delay

suspend fun scrollToTop(activity: ConversationRoomActivity) {
    delay(150L)
    activity.binding.rvChat.m0(0)
}
