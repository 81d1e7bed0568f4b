package app.home.feed

/** The action the bookmarks screen dispatches to (re)load its bookmarked notifications (on start and on retry). */
object BookmarkUpdateContinuation {
    override fun toString(): String = "BookmarkUpdateContinuation"
}
