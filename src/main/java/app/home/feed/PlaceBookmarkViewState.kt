package app.home.feed

import app.place2.PlaceMeta

data class PlaceBookmarkViewState(
    val place: PlaceMeta,
    val onBookmark: (PlaceMeta) -> Unit,
)
