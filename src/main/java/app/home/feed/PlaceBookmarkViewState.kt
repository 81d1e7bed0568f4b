package app.home.feed

import app.place2.PlaceMeta

data class PlaceBookmarkViewState(
    val place: PlaceMeta,
    val onBookmark: (PlaceMeta) -> Unit,
    // The row's logo (open the place) and share clicks; the bookmarks list sets none of them yet
    val onClickCategory: (PlaceMeta) -> Unit = {},
    val onSharePlace: (PlaceMeta) -> Unit = {},
)
