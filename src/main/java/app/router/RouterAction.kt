package app.router

/** What the [RouterStore] is told: the place to open, or to forget the place. */
sealed interface RouterAction {
    data class NavigateToPlace(val placeId: Int?) : RouterAction

    object ClearPlaceAction : RouterAction
}

typealias ClearPlaceAction = RouterAction.ClearPlaceAction
