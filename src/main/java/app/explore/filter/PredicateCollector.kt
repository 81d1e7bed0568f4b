package app.explore.filter

import app.voucher.VoucherDomain
import app.voucher.details.FeedUpdated
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector SwitchingFlow's single-source kinds hand their upstream values through. Kind 1 (VoucherStateHandler):
 * each stored voucher that is there (the voucher DAO's FeedVoucherBundle) becomes, through CombinedCollector's kind 1,
 * the VoucherDomain of the feed [arg] and so a FeedUpdated; other kinds pass values on as they are.
 */
class PredicateCollector(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    private val arg: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> if (value != null) CombinedCollector(1, FlowCollector<Any?> { collector.emit(FeedUpdated(it as VoucherDomain)) }, arg).emit(value)
            else -> collector.emit(value)
        }
    }
}
