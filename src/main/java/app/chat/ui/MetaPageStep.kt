package app.chat.ui

import app.message.MessagePageMeta
import cloud.fenvatia.component.share.model.data.paging.CursorPageContent
import cloud.fenvatia.notifyme.api.model.MessageResponse
import io.reactivex.Maybe

/**
 * The steps around one page of a conversation's messages (ConversationEventHandler kind 1), over the conversation's
 * stored page meta (msg_meta_table): kind 0 fetches the page after the stored last key (the first page when
 * [refresh], none when the last page came already) from NotificationChatApi.getMessages; kind 1 stores the
 * fetched page's meta, whose last key the next page starts from.
 */
class MetaPageStep(
    private val refresh: Boolean,
    private val viewModel: NotificationViewModel,
    private val historyId: Int,
    private val kind: Int,
) {
    operator fun invoke(metas: List<MessagePageMeta>): Maybe<CursorPageContent<MessageResponse>> {
        val meta = metas.firstOrNull()
        if (!refresh && meta != null && meta.lastKey == null) return Maybe.empty()
        val lastKey = if (refresh) null else meta?.lastKey
        return viewModel.chatApi.getMessages(historyId, lastKey, PAGE_SIZE).toMaybe()
    }

    operator fun invoke(content: Any?): CursorPageContent<*> {
        val page = content as CursorPageContent<*>
        viewModel.interactor.savePageMeta(MessagePageMeta(historyId, page.meta.last_key, page.meta.per_page, page.meta.total))
        return page
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
