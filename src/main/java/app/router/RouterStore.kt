/*
 * Keeps RouterState in a state flow created from an initial state with no place. It is exposed
 * under both a mutable and a read-only type. dispatch sets or clears placeId for the two known
 * actions and ignores any other action.
 */
package app.router

import flow.FlowCollectorUtils
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow as MutableResultHolder

class RouterStore {
    val _state = FlowCollectorUtils.create(RouterState(null))
    val state: MutableResultHolder<RouterState> = _state
    val readOnlyState: StateFlow<RouterState> = _state

    /**
     * Dispatch an action to update state
     */
    fun dispatch(action: RouterAction) {
        when (action) {
            is RouterAction.NavigateToPlace -> {
                // Retries until compareAndSet succeeds, so a concurrent change between reading and
                // writing is not overwritten.
                while (true) {
                    val old = _state.value
                    if (_state.compareAndSet(old, old.copy(placeId = action.placeId))) break
                }
            }
            RouterAction.ClearPlaceAction -> {
                while (true) {
                    val old = _state.value
                    if (_state.compareAndSet(old, old.copy(placeId = null))) break
                }
            }
            else -> {}
        }
    }
}
