package events

import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.event.NotificationEvent

/** The my_events row. */
typealias EventsEntity = app.feed.cache.EventsEntity

/**
 * The row under the names NotificationMapper builds it with. The columns hold what EventEntityMapper reads back into
 * MyEvent: `name` the place's name, `description` the event's title, `additionalInfo` its description.
 */
fun EventsEntity(
    id: Int, title: String, eventData: NotificationEvent, placeLogo: String, placeName: String, media: Media?,
    isOpenMedia: Boolean, body: String?, createdAt: Long, description: String?, isImportant: Boolean,
) = EventsEntity(id, placeName, title, placeLogo, createdAt, isImportant, description, body, isOpenMedia, eventData, media)
