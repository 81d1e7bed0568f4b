package app.feed.mapper

/** An action taken on a feed item, a place or a feed type. */
enum class ActionType {
    NONE,
    LIKE,
    BOOKMARK,
    RATE,
    FLAG,
    REPORT,
    SEND,
    MUTE,
    UNMUTE,
    DELETE,
    MEDIA_OPENED,
    TURN_OFF,
    TURN_ON,
    TOPICS,
    PREFERRED_CHANNEL,
    SELECT_VARIANTS,
    REMOVE_PLACE,
    FOLLOW_FEED_TYPE,
    UNFOLLOW_FEED_TYPE,
    SUBSCRIBE,
    UNSUBSCRIBE,
    VISIT,
    ;

    /** The string resource of the part of a prompt's description that is set in bold; none of the actions has one. */
    val boldPattern: Int? get() = null
}
