package app.explore.filter

import app.voucher.VoucherDomain
import app.voucher.details.FeedUpdated
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector SwitchingFlow's single-source kinds hand their upstream values through. Kind 1 (VoucherStateHandler):
 * each stored voucher that is there becomes a FeedUpdated of the feed [arg]; other kinds pass values on as they are.
 */
class PredicateCollector(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    private val arg: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> if (value != null) collector.emit(FeedUpdated((value as VoucherDomain).copy(feedId = arg as Int)))
            else -> collector.emit(value)
        }
    }
}
