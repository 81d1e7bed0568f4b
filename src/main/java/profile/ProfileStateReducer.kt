/*
 * Folds each StateChange into a copied ProfileViewState. Content replaces the entity, the two
 * loading states toggle isFetching, and an error is passed to the error mapper while fetching
 * stops.
 */
package profile

import alerts.AlertErrorMapper

class ProfileStateReducer(private val errorPresenter: AlertErrorMapper) {

    fun reduce(oldState: ProfileViewState, change: StateChange) = when (change) {
        is Content -> oldState.copy(
            profileEntity = change.result,
        )

        SharedState.Loading -> oldState.copy(isFetching = true)
        SharedState.Loaded -> oldState.copy(isFetching = false)
        is ErrorState -> {
            errorPresenter.toErrorViewState(change.error)
            oldState.copy(isFetching = false)
        }
    }
}
