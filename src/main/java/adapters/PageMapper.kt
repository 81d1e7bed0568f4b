package adapters

import app.chat.ui.NotificationViewModel
import app.conversation.ConversationActionHandler
import app.message.MessageEntity
import cloud.fenvatia.component.share.model.data.paging.CursorPageContent
import cloud.fenvatia.notifyme.api.model.MessageResponse

/**
 * The room's page of messages from the backend (kind 8): the page's MessageResponses as message rows
 * (MessageMappers.apiMapper), handed to ConversationActionHandler kind 8, which marks them read, stores them and
 * loads their link previews. Gives the rows.
 */
class PageMapper(private val viewModel: NotificationViewModel, private val kind: Int) : (Any?) -> List<MessageEntity> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(page: Any?): List<MessageEntity> {
        val content = page as CursorPageContent<MessageResponse>
        // The backend gives the newest first: the room stores them oldest first, the last being the newest
        val messages = content.data.map(viewModel.messageRepository.apiMapper::toEntity).reversed()
        ConversationActionHandler(viewModel, kind).invoke(messages)
        return messages
    }
}
