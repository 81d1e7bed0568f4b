package retry

import androidx.paging.PagingDataAdapter
import priorityfilter.PriorityFilterAdapter

/**
 * Shared retry action; [kind] selects what runs against [target] (3: the footer's paged list loads again; 28: the
 * action it wraps runs, the empty events list's way to the nearby feed, notify/ui2 ComposeContentLambda 4).
 */
class RetryAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> ((target as PriorityFilterAdapter).listener as PagingDataAdapter<*, *>).retry()
            28 -> (target as () -> Any?)()
        }
    }
}
