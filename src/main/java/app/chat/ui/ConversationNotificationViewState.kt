/*
 * Immutable header data for a conversation's feed item; the two trailing optional strings default
 * to null when omitted.
 */
package app.chat.ui

import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.database.feed.model.Media

data class ConversationNotificationViewState(
    val placeName: String,
    val placeLogo: String?,
    val title: String,
    val media: Media?,
    val type: FeedType,
    val eventDateTime: String? = null,
    val latestMessage: String? = null
)
