package app.feed.mapper

/**
 * An action taken on a feed item, a place or a feed type. The subscriptions sheet (ActionLambda 14) switches on the
 * ordinals: 6 turns off or back on, 7 mutes, 8 unmutes, 10 opens the preferred channel.
 */
enum class ActionType {
    NONE,
    LIKE,
    BOOKMARK,
    RATE,
    FLAG,
    REPORT,
    TURN_OFF,
    MUTE,
    UNMUTE,
    DELETE,
    PREFERRED_CHANNEL,
    SEND,
    TURN_ON,
    TOPICS,
    MEDIA_OPENED,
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
