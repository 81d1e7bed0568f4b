package actions

import app.feed.mapper.ActionType

// Java callers' name of app.feed.mapper.ActionType (the enum switch maps of app.feed.ui2): its constants and values().
object FeedAction {
    @JvmField val LIKE = ActionType.LIKE
    @JvmField val BOOKMARK = ActionType.BOOKMARK
    @JvmField val RATE = ActionType.RATE
    @JvmField val FLAG = ActionType.FLAG
    @JvmField val MUTE = ActionType.MUTE
    @JvmField val UNMUTE = ActionType.UNMUTE
    @JvmField val DELETE = ActionType.DELETE
    @JvmField val MEDIA_OPENED = ActionType.MEDIA_OPENED
    @JvmField val TURN_OFF = ActionType.TURN_OFF
    @JvmField val TURN_ON = ActionType.TURN_ON

    @JvmStatic fun values(): Array<ActionType> = ActionType.values()
}
