package app.paging

import alerts.FullPage

/**
 * What a paged list screen shows: [items] by page number, a full-page alert (error or empty) instead of the list,
 * the alert of the footer row, and [loadNextPageCallback], which asks for the page of the given number.
 */
data class ListPageViewState(
    val loading: Boolean = false,
    val items: Map<Int, List<Any?>> = emptyMap(),
    val fullPageAlert: FullPage? = null,
    val footerAlert: Any? = null,
    val lastPageLoaded: Boolean = false,
    val nextPage: Int? = null,
    val loadNextPageCallback: (Int) -> Any? = {},
)
