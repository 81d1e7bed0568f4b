/*
 * Branch 0 wraps a page number and the stored filter into a FeedQueryInput. Any other branch reads
 * the view model's current HomeViewState and passes the filter to its onFilterChange callback,
 * doing nothing when the state or the callback is null.
 */
package app.feed.mapper

import androidx.lifecycle.T_2
import androidx.lifecycle.d
import app.feed.query.FeedQueryInput
import app.feed.ui2.HomeViewModel
import app.feed.ui2.HomeViewState
import app.filter.FilterModel

class QueryInputMapper(
    val branch: Int,
    val filter: FilterModel
): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (branch == 0) {
            val targetPage = p1 as Int
            return FeedQueryInput(targetPage, filter)
        } else {
            val viewModel = p1 as HomeViewModel
            val viewState = (viewModel.renderState.state as T_2<*>).d() as HomeViewState?
            viewState?.onFilterChange?.invoke(filter)
            return Unit
        }
    }
}
