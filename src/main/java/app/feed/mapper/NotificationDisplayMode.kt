package app.feed.mapper

/** Where a feed item is shown, and so where an action on it came from. */
enum class NotificationDisplayMode {
    DEFAULT,
    FEED_PAGE,
    FEED_DETAILS_PAGE,
    PLACE,
}
