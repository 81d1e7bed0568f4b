package actions

import androidx.compose.runtime.MutableState

/** A picker's remembered confirm click: hands the currently selected value to onConfirm. */
class SelectionAction(private val kind: Int, private val selected: MutableState<Any?>, private val onConfirm: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onConfirm as (Any?) -> Any?).invoke(selected.value)
    }
}
