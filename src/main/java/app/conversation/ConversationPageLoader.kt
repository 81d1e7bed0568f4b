/*
 * Fetches one page of conversations from the service and turns it into local conversation
 * entities. ConversationPageLoader uses the search endpoint when the view model's search query is
 * non-empty, and the plain list otherwise. Unless a forced refresh is requested, it passes the
 * DAO's last-updated value with the request. ConversationPageMapper then records empty and load
 * states on the same view model and builds one ConversationEntity per response. On a forced
 * refresh it also clears the stored conversations before the list is emitted. The mapper reads
 * searchQuery again when it picks the empty state, so that choice follows the query at mapping
 * time.
 */
package app.conversation

import app.message.ConversationEntity
import app.message.ConversationLastMessage
import app.util.TimeUtils
import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.notifyme.chat.api.model.ConversationListResponse
import app.core.Event
import io.reactivex.Flowable

class ConversationPageLoader(
    private val forceRefresh: Boolean,
    private val viewModel: ConversationListViewModel
) : Function1<Int, Flowable<OnePageContent<ConversationListResponse>>> {
    override fun invoke(p1: Int): Flowable<OnePageContent<ConversationListResponse>> {
        // On a forced refresh null is sent in place of the DAO's last-updated value, so the stored
        // marker plays no part in that request.
        val last: String? =
            if (!forceRefresh) viewModel.interactor.conversationDao.getLastUpdated() else null
        // The page number comes from p1 and the page size is fixed at 10 for both endpoints. Each
        // service result is turned into a Flowable to fit this function's type.
        return if (viewModel.searchQuery.value.isEmpty()) viewModel.conversationService.getConversations(
            p1, last, 10
        ).toFlowable() else viewModel.conversationService.searchConversations(
            p1,
            last,
            10,
            viewModel.searchQuery.value
        ).toFlowable()
    }
}

class ConversationPageMapper(
    private val viewModel: ConversationListViewModel,
    private val forceRefresh: Boolean
) : Function1<OnePageContent<ConversationListResponse>, Flowable<List<ConversationEntity>>> {
    override fun invoke(p1: OnePageContent<ConversationListResponse>): Flowable<List<ConversationEntity>> {
        // An empty page only sets emptyState; mapping still goes on, so an empty list is emitted
        // and a forced refresh still clears the table.
        if (p1.data.isEmpty()) {
            if (viewModel.searchQuery.value.isNotEmpty()) {
                viewModel.emptyState.value = EmptySearchResult
            } else {
                viewModel.emptyState.value = EmptyConversationList
            }
        }
        // SUCCESS is set for every mapped page, including an empty one, while the refresh event is
        // posted only for forced refreshes.
        viewModel.setStatus(LoadState.SUCCESS)
        if (forceRefresh) {
            viewModel.refreshEvents.postValue(Event(true))
        }
        // The title falls back from the subscriber translation to the first general translation,
        // and then to an empty string; voucherTitle uses the same order but can stay null.
        val list = p1.data.map { response ->
            val title = response.notification.subscriber_translation?.title
                ?: response.notification.translations?.firstOrNull()?.title ?: ""
            // Start and end times are parsed only when the notification has them, and otherwise
            // stay null.
            val start = response.notification.start_time?.let { TimeUtils.parseTime(it) }
            val end = response.notification.end_time?.let { TimeUtils.parseTime(it) }
            val voucherTitle = response.notification.subscriber_translation?.voucher_title
                ?: response.notification.translations?.firstOrNull()?.voucher_title
            // Only the first media item is kept; a null or empty list gives null.
            val media = if (!response.notification.medias.isNullOrEmpty()) {
                response.notification.medias?.first()
            } else {
                null
            }
            val type = if (response.notification != null) {
                FeedType.fromApi(response.notification.type)
            } else {
                FeedType.General
            }
            val subscriberMessage = response.subscriber_last_message
            val adminMessage = response.admin_last_message
            // The newer of the subscriber's and the admin's last messages is shown.
            val lastMessage = if (subscriberMessage != null && adminMessage != null) {
                val subscriberTime = TimeUtils.parseTime(subscriberMessage.created)
                val adminTime = TimeUtils.parseTime(adminMessage.created)
                // Equal times take the else branch, so a tie shows the admin message; the final
                // flag is true only when the subscriber's message is chosen.
                if (subscriberTime > adminTime) {
                    ConversationLastMessage(
                        subscriberMessage.uuid, subscriberMessage.message,
                        subscriberMessage.is_read, subscriberTime, true
                    )
                } else {
                    ConversationLastMessage(
                        adminMessage.uuid, adminMessage.message,
                        adminMessage.is_read, adminTime, false
                    )
                }
            } else if (subscriberMessage != null && adminMessage == null) {
                // With only one side present, that side's message is used with its own parsed
                // time; with neither, lastMessage is null.
                ConversationLastMessage(
                    subscriberMessage.uuid, subscriberMessage.message, subscriberMessage.is_read,
                    TimeUtils.parseTime(subscriberMessage.created), true
                )
            } else if (subscriberMessage == null && adminMessage != null) {
                ConversationLastMessage(
                    adminMessage.uuid, adminMessage.message, adminMessage.is_read,
                    TimeUtils.parseTime(adminMessage.created), false
                )
            } else {
                null
            }
            // The response's updated value is stored as received, unlike the start and end times,
            // which were parsed above.
            ConversationEntity(
                response.history_id,
                response.place.id,
                response.place.name,
                response.place.info.logo,
                title,
                type,
                start,
                end,
                response.updated,
                voucherTitle,
                lastMessage,
                media
            )
        }
        // deleteAll runs at once while the mapper runs, before any item is emitted, so old rows
        // are gone when the new list arrives. Its result only seeds the stream and is replaced by
        // the list.
        return if (forceRefresh) {
            val deleted = viewModel.interactor.conversationDao.deleteAll()
            Flowable.fromArray(deleted).map { list }
        } else {
            Flowable.fromArray(list)
        }
    }
}
