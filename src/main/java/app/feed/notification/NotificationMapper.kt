/*
 * Converts feed API responses into database event entities, one entity per response in the same
 * order. Fields nested under original and place are flattened onto EventsEntity, and location,
 * coordinates, times, action and status are grouped into a NotificationEvent. All times are
 * converted using the UTC zone from DateTimeDefaults.
 */
package app.feed.notification

import app.common.DateTimeDefaults
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.database.feed.model.event.NotificationEvent
import cloud.fenvatia.notifyme.api.model.FeedResponse
import events.EventsEntity
import status.EventStatusMapper
import time.toTimestamp
import time.toTimestampOrNull

object NotificationMapper {

    fun toNotifications(
        notifications: List<FeedResponse>
    ): ArrayList<EventsEntity> {

        // The mapIndexed index is unused; the mapped list is copied into an ArrayList to match the
        // return type, and empty input gives an empty list.
        return ArrayList(
            notifications.mapIndexed { _, it ->

                EventsEntity(
                    id = it.id,
                    title = it.original.title ?: "",
                    eventData = NotificationEvent(
                        location = it.address,
                        latitude = it.latitude ?: 0f,
                        longitude = it.longitude ?: 0f,
                        startTime = it.startTime?.toTimestampOrNull(DateTimeDefaults.utcZone),
                        endTime = it.endTime?.toTimestampOrNull(DateTimeDefaults.utcZone),
                        eventAction = PelnoLixAction.fromApi(
                            apiValue = it.eventAction
                        ),
                        eventStatus = EventStatusMapper.toEventStatus(
                            status = it.eventStatus,
                            cancelReason = it.original.cancelReason
                        )
                    ),
                    placeLogo = it.place.info?.logo.toString(),
                    placeName = it.place.name,
                    media = it.media,
                    isOpenMedia = it.isMediaOpened,
                    body = it.original.body,
                    createdAt = it.createdAt.toTimestamp(
                        DateTimeDefaults.utcZone
                    ),
                    description = it.original.description,
                    isImportant = it.isImportant
                )
            }
        )
    }
}
