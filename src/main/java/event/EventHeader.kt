package event

/** The header of a feed's event as the feed rows show it (FeedViewState.eventUiState). */
typealias EventHeader = app.pelnolix.ui.PelnoLixUiState
