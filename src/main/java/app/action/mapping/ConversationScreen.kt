package app.action.mapping

import app.feed4.FeedDestination
import cloud.fenvatia.database.feed.model.Feed

/**
 * The chat room of a notification, as FeedActionPresenter.toConversations opens it: the room's destination by ids
 * (ConversationRoomActivity loads notification [id] when a [FeedDestination] carries page and tab indexes but no feed).
 * [placeTitle] and [showAction] are not carried: the room reads them from the loaded notification.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ConversationScreen(id: Int, placeTitle: String, showAction: Boolean, placId: Int) =
    FeedDestination(null, id, placId)

/** Whether the notification's chat accepts the user's messages (its conversation is allowed). */
val Feed.isAlertAction: Boolean get() = allowConversation
