/*
 * Turns the spinner of the binding's lastView, cast to SwipeRefreshLayout, on exactly while the
 * refresh state is a DefaultBindingComponent. With no binding nothing happens.
 */
package app.explore.handlers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import paging.DefaultBindingComponent
import paging.ListState

class RefreshStateCollector(
    private val fragment: ExploreFragment
) : suspend (ListState) -> Unit {
    override suspend fun invoke(state: ListState) {
        val refreshing = state.refresh is DefaultBindingComponent
        val binding = fragment.binding
        val swipeRefreshLayout = binding?.lastView as SwipeRefreshLayout?
        swipeRefreshLayout?.setRefreshing(refreshing)
    }
}
