package app.feed.query2

import cloud.fenvatia.component.share.model.data.paging.PageMeta

// The row of `notification_bookmarks_page` (cloud.fenvatia.database.feed.NotificationBookmarksPageEntity): the paging
// of the bookmarked notifications last fetched.
data class RequiredPageLoad(val pagination: PageMeta, val id: Int)
