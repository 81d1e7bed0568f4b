/*
 * Immutable value holding one feed event's texts, creation time, flags and notification event,
 * with extra info, body and media optional.
 */
package app.feed.cache

import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.event.NotificationEvent

data class EventsEntity(
    val id: Int,
    val name: String,
    val description : String,
    val placeLogo : String,
    val createdAt: Long,
    val isImportant : Boolean,
    val additionalInfo: String?,
    val body: String?,
    val isMediaOpened: Boolean,
    val notificationEvent: NotificationEvent,
    val media: Media?,
)
