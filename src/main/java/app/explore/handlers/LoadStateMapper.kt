/*
 * Returns a ListState's refresh value, used as a distinctness key.
 */
package app.explore.handlers

import paging.ListState

object LoadStateMapper : (ListState) -> Any? {
    override fun invoke(state: ListState): Any? = state.refresh
}
