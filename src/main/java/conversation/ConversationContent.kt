package conversation

import androidx.compose.runtime.Composable
import app.conversation.ConversationListSingletons

/** The conversation list's Compose content for ConversationFragment's ComposeView: its singleton 0, which shows app.media.showViewModelContent. */
object ConversationContent {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val content: @Composable () -> Unit = ConversationListSingletons.emptyState as @Composable () -> Unit
}
