package app.pager

/** A tab of the bookmarks screen: [kind] 0 the bookmarked places, 1 the bookmarked notifications. */
data class BookmarkTab(val kind: Int)
