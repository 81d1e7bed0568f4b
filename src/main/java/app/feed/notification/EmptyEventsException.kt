package app.feed.notification

/** The events feed's first page came back empty: the events list then shows its empty state. */
class EmptyEventsException(message: String) : Exception(message)
