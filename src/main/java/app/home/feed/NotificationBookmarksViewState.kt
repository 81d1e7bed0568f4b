/*
 * Wraps one list page view state for the notification bookmarks page.
 */
package app.home.feed

import app.paging.ListPageViewState

data class NotificationBookmarksViewState(val pageViewState: ListPageViewState)
