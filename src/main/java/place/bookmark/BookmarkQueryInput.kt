/*
 * Paging query input with a page number and an optional filter; toString labels it
 * NotificationBookmarksQueryInput.
 */
package place.bookmark

import app.filter.FilterModel
import cloud.fenvatia.component.share.model.data.paging.PageQueryInput

data class BookmarkQueryInput(
    override val page: Int,
    val filter: FilterModel?
) : PageQueryInput {
    override fun toString() = "NotificationBookmarksQueryInput(page=$page, filter=$filter)"
}
