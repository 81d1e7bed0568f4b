package notifications

import app.core.Event
import app.filter.FilterModel
import errors.ErrorEvent

/**
 * What the notifications list shows: its [header] (the filter in force), the list's [pageState] (loadstate.LoadingState
 * or loadstate.ContentState, null while nothing is asked), an error to alert once, and what a pull to refresh runs.
 */
data class NotificationsViewState(
    val header: Header,
    val pageState: Any?,
    val alertEvent: Event<ErrorEvent>?,
    val onRefresh: () -> Unit,
) {
    data class Header(val filters: FilterModel)
}
