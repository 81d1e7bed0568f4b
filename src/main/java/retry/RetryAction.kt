package retry

import androidx.paging.PagingDataAdapter
import priorityfilter.PriorityFilterAdapter

/** Shared retry action; [kind] selects what runs against [target] (3: the footer's paged list loads again). */
class RetryAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> ((target as PriorityFilterAdapter).listener as PagingDataAdapter<*, *>).retry()
        }
    }
}
