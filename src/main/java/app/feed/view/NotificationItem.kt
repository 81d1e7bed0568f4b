package app.feed.view

import cloud.fenvatia.database.feed.model.Feed

/** A row of the place feed list; [viewType] picks its holder in FeedAdapter (0 general, 1 event, 2 poll). */
abstract class NotificationItem(val viewType: Int) {
    abstract val id: Int
    open val feed: Feed? get() = null

    open fun isAllowConversation(): Boolean = false

    fun hasConversation(): Boolean = isAllowConversation()
}

/** The loading row shown at the end of the list while the next page loads. */
class ProgressBarView : NotificationItem(-1) {
    override val id: Int get() = -1
}
