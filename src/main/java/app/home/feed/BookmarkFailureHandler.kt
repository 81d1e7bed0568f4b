package app.home.feed

/** The action the bookmarked places screen dispatches to (re)load its list (on start and on retry). */
object BookmarkFailureHandler {
    override fun toString(): String = "BookmarkFailureHandler"
}

/** [PlaceBookmarkActions] as the Rx mapping functions call it, with an untyped action. */
operator fun PlaceBookmarkActions.invoke(action: Any?) = invoke(action as BookmarkFailureHandler)
