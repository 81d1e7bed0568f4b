/*
 * Wraps one list page view state for the place bookmarks page.
 */
package app.home.feed

import app.paging.ListPageViewState

data class PlaceBookmarksViewState(val pageViewState: ListPageViewState)
