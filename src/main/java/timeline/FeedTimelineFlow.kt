/*
 * Turns the home feed's paged stored rows into the home screen's Message pages. FeedTimelineFlow
 * maps every item's feed row through toMessage, which converts the row's optional event and poll
 * with the two private helpers. A row's level picks the matching OptionItem, falling back to
 * INFORMATIONAL, and a translated row takes the translated audio URL and ttsDuration, a duration
 * that is not a number becoming null.
 */
package timeline

import androidx.paging.PagingData
import androidx.paging.map
import app.feed.query2.FeedItem
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.event.NotificationEvent
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import message.EventStatus
import message.Message
import message.MessageEvent
import message.Option
import message.OptionItem
import message.PlayerState
import message.Poll
import message.PollType
import java.util.Date
import java.util.TimeZone

/**
 * R8's merged `Flow.map` over the home timeline's pages. Kind 1 (PagerCollectLambda): the stored feed rows of the
 * home feed as the home screen's [Message]s.
 */
class FeedTimelineFlow(private val upstream: Flow<PagingData<FeedItem>>, private val kind: Int) : Flow<PagingData<Any>> {
    /**
     * Emits one mapped PagingData for each upstream page, applying the row conversion through
     * PagingData.map.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<Any>>) =
        upstream.collect { page -> collector.emit(page.map { it.feed.toMessage() }) }
}

/** A stored notification as the home screen shows it (its text and audio in the language it was translated to). */
fun Feed.toMessage(): Message = Message(
    id, notiType, OptionItem.entries.firstOrNull { it.value == level } ?: OptionItem.INFORMATIONAL,
    title, body, Date(createAtLong), placeName, logo, placeId, isBookmark, like, sharableLink,
    if (isTranslated) audioTranslateURL else audioOriginURL,
    (if (isTranslated) ttsDuration else ttsDurationOriginal)?.toFloatOrNull(),
    isTranslated, translatedFrom.orEmpty(), report != null, newVoucher != null || notificationVoucher != null,
    allowConversation, expirationDate?.let { Date(it) }, notificationEvent?.toMessageEvent(cancelReason),
    rate == null, report == null, poll?.toMessagePoll(),
)

/**
 * The time-zone label is the device's short zone name, not one from the event; a Cancelled
 * status's reason wins over the row's cancelReason, and an action with no matching entry gives a
 * null EventStatus and an UNSELECTED player state.
 */
private fun NotificationEvent.toMessageEvent(cancelReason: String?) = MessageEvent(
    startTime?.let { Date(it) }, endTime?.let { Date(it) }, TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT),
    location, latitude, longitude, (eventStatus as? PelnoLixStatus.Cancelled)?.reason ?: cancelReason,
    EventStatus.entries.firstOrNull { it.value == eventAction.apiValue },
    PlayerState.entries.firstOrNull { it.value == eventAction.apiValue } ?: PlayerState.UNSELECTED,
)

/**
 * A missing question becomes an empty string, a missing type is looked up as the empty string, and
 * the options are copied into a fresh ArrayList.
 */
private fun cloud.fenvatia.database.feed.model.Poll.toMessagePoll() = Poll(
    question.orEmpty(),
    options.mapTo(ArrayList()) { Option(it.id, it.title, it.imageURL, it.votePercentage, it.isSelectedItem) },
    hasVoted, PollType.fromValue(type.orEmpty()), endDate?.let { Date(it) }, endDateTimeZone,
)
