package feed

import cloud.fenvatia.database.feed.model.Feed

/** A feed row as the row binders (AbstractBarcodeWriter.bind*) read it. */
interface FeedItem {
    fun state(): FeedItemState
}

/**
 * What a feed row shows: its notification, the sender's logo and name, the level badge and the priority label, and
 * [interactionListener], told of each action on the row as (feed, action).
 */
class FeedItemState(
    val notification: Feed,
    val interactionListener: ((Any?, Any?) -> Unit)?,
    val isFullWidth: Boolean = false,
    val logoUrl: String? = notification.logo,
    val title: String? = notification.placeName,
    val sender: String? = null,
) {
    enum class Priority { NORMAL, CRITICAL }

    val level: Int get() = notification.level

    val priority: Priority get() = if (notification.isImportant) Priority.CRITICAL else Priority.NORMAL
}
