package message

import cloud.fenvatia.database.feed.model.FeedType

/** The kind of a [Message] (general, event, poll): the feed's [FeedType]. */
typealias FeedRow = FeedType

/** How urgent a [Message] is, by the API's level number. */
enum class OptionItem(val value: Int) {
    INFORMATIONAL(1),
    IMPORTANT(2),
    URGENT(3),
    EMERGENCY(4),
}

/** The user's answer to an event, as the API takes it ([value]: PelnoLixAction's apiValue). */
enum class EventStatus(val value: Int) {
    GOING(1),
    MAYBE(2),
    NOT_GOING(3),
}

/** The answer a [MessageEvent] holds (its status), by the same numbers as [EventStatus]; 0 when none was given. */
enum class PlayerState(val value: Int) {
    UNSELECTED(0),
    GOING(1),
    MAYBE(2),
    NOT_GOING(3),
}
