package place.bookmark

import cloud.fenvatia.component.share.model.data.paging.PageQueryInput

/** The page of the bookmarked places that BookmarkActions fetches (0) or reads from the store (1). */
data class PlaceBookmarksQueryInput(override val page: Int) : PageQueryInput
