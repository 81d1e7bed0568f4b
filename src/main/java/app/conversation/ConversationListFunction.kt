package app.conversation

import app.conversation.display.ConversationTextDisplayItem
import app.conversation2.ConversationScreenParams
import app.conversation2.ConversationViewDependencies
import app.message.ConversationEntity

/**
 * The conversation list's cases of R8's merged ConversationActionHandler (whose other cases belong to the chat room):
 * 0 reloads the list, 1 stores a fetched page, 2 maps a stored conversation to its row by the media it carries.
 * Every conversation gets the text row: the image and pdf rows bind their header and content through includes whose
 * view ids belong to the chat feature's resource package, which the app's resource table doesn't hold (and
 * ConversationImageDisplayItem stays out of the build: its click handler is shared with the chat room's bubbles).
 */
class ConversationListFunction(private val source: Any?, private val operation: Int) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (operation) {
        0 -> (source as ConversationListViewModel).fetchConversationList(p1 as Boolean)
        1 -> (source as ConversationViewDependencies).conversationDao.insertConversation(p1 as List<ConversationEntity>)
        else -> {
            val params = source as ConversationScreenParams
            val t = p1 as ConversationEntity
            val onClickAction = { params.onClick(t) }
            ConversationTextDisplayItem(t.id, t, params.resourceProvider, onClickAction)
        }
    }
}
