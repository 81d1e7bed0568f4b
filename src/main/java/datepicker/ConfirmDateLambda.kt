package datepicker

import app.ui.actions2.DateRangeState
import runtime.MutableValueState

/**
 * The confirm button of the date range dialog (ComposeScreenLambda 13): closes the dialog ([dialogOpen]) and hands
 * the chosen range, first and last day in epoch milliseconds (either may be null), to [onConfirm].
 */
class ConfirmDateLambda(
    private val state: DateRangeState,
    private val dialogOpen: MutableValueState,
    private val onConfirm: Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        dialogOpen.value = false
        (onConfirm as (Any?) -> Any?)(Pair(state.selectedStartDateMillis, state.selectedEndDateMillis))
    }
}
