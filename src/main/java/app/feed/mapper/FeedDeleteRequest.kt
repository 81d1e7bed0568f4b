package app.feed.mapper

// A row of new_beacon_notification: the feed that a beacon brought and whether it is still new.
data class FeedDeleteRequest(val feedId: Int, val hasNewNotification: Boolean = true)
