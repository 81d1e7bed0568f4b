package app.chat.ui

import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that ConversationScrollListener launches when a message arrives while the newest ones show: it
 * scrolls the room's list to the newest message ([scrollToTop]). [completion] is the compiler-lowered constructor's
 * continuation, null when launched.
 */
class ScrollToTopCoroutine(
    val activity: ConversationRoomActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToTop(activity)
}
