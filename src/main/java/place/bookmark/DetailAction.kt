package place.bookmark

/** The bookmarked places screen's request for the list from page [page] on (1 on start and on retry). */
data class DetailAction(val page: Int)
