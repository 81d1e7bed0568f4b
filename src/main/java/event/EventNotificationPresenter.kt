package event

import android.content.Context
import app.disposal.NotificationSoundAction
import app.feed.click.LocalizedStrings
import app.feed.mapper.FeedRepository2
import app.navigation4.ActivityNavigator
import app.pelnolix.ui.PelnoLixUiAction
import app.pelnolix.ui.PelnoLixUiState
import app.place2.PlaceLocation
import app.share.model.CalendarEventViewItem
import app.weltatec.browser.ComponentGroupItem
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.api.model.UpdateNotificationEventStatusRequest
import cloud.fenvatia.notifyme.base.navigation.to.Calendar
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import logging.Logger
import maps.openMap
import time.TimeUtils

/**
 * The event part of the feed's rows (FeedPresenter): the header of a feed's event ([toEventHeader]: its time span, the
 * zone's abbreviation, the place, the going / maybe / not going answer, and the map and calendar actions), and the
 * answers the user picks ([bindOperation]: each is kept on the feed's event and sent to the backend).
 */
class EventNotificationPresenter(
    private val resources: LocalizedStrings,
    private val navigationController: ActivityNavigator,
    private val feedRepository: FeedRepository2,
    private val context: Context,
) {
    private val answers = PublishProcessor.create<Pair<Feed, PelnoLixAction>>()

    fun toEventHeader(feed: Feed): EventHeader? {
        val event = feed.notificationEvent ?: return null
        val start = event.startTime
        val end = event.endTime
        return PelnoLixUiState(
            title = feed.title,
            startEndTime = if (start != null && end != null) ComponentGroupItem.formatEventTime(start, end, resources) else null,
            abbreviation = TimeUtils.timeZoneLabel(),
            location = event.location,
            action = PelnoLixUiAction(event.eventAction) { answers.onNext(feed to it) },
            navToLocation = NotificationSoundAction(0, {
                openMap(context, PlaceLocation(feed.placeName, event.location, event.latitude.toDouble(), event.longitude.toDouble()))
            }, null),
            navToCalendar = {
                navigationController.navigate(Calendar(CalendarEventViewItem(feed.title, event.location, start, feed.body, end)))
            },
        )
    }

    /** Sends each picked answer; the feed's event shows it right away. */
    fun bindOperation(): Flowable<Any> = answers.concatMap { (feed, answer) ->
        feed.notificationEvent?.eventAction = answer
        Completable.fromAction {
            runBlocking { feedRepository.updateNotificationEventStatus(feed.id, UpdateNotificationEventStatusRequest(answer.apiValue)) }
        }.subscribeOn(Schedulers.io())
            .doOnError { Logger.error(it, "Failed to send the event answer of feed ${feed.id}") }
            .onErrorComplete()
            .toFlowable<Any>()
    }
}
