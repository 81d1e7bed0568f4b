package search

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.functions.BiFunction
import notifications.NotificationsViewState

/**
 * A scan step: kind 11 reduces the state with the event through [reducer] (LambdaDispatcher 15).
 * A pull to refresh: kind 24 runs the shown [NotificationsViewState]'s refresh (LambdaDispatcher 23).
 */
class SearchCallback(private val reducer: Any?, private val kind: Int) : BiFunction<Any, Any, Any>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun apply(state: Any, event: Any): Any = (reducer as (Any?, Any?) -> Any?).invoke(state, event)!!

    override fun onRefresh() {
        (reducer as NotificationsViewState).onRefresh()
    }
}
