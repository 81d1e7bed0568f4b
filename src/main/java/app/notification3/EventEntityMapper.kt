/*
 * Turns the EventsEntity held in entity into an EventModel, taking timing, action, location and
 * status from its nested notificationEvent and the remaining values from the entity itself. Assign
 * entity before calling mapEntityToModel, since reading an unset lateinit property throws.
 */
package app.notification3

import app.feed.cache.EventsEntity
import app.feed.notification.EventModel

class EventEntityMapper {
    lateinit var entity: EventsEntity

    fun mapEntityToModel(): EventModel {
        val id = entity.id
        val ne = entity.notificationEvent
        val startTime = ne.startTime
        val endTime = ne.endTime
        val eventAction = ne.eventAction
        val location = ne.location
        val status = ne.eventStatus
        val receivedAt = entity.body
        val viewed = entity.isMediaOpened
        val name = entity.name
        val description = entity.description
        val logo = entity.placeLogo
        val media = entity.media
        val createdAt = entity.createdAt
        val important = entity.isImportant
        val extras = entity.additionalInfo
        // Arguments are positional, so their order must match the EventModel constructor exactly.
        return EventModel(
            id, name, description, startTime, endTime, eventAction,
            logo, media, createdAt, important, location, extras,
            receivedAt, status, viewed
        )
    }
}
