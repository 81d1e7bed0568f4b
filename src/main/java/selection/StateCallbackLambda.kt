package selection

import androidx.compose.runtime.MutableState

/** A list page's apply button (MultiCaseLambda 8, kind 1): hands the page's current selection to [callback]. */
class StateCallbackLambda(val kind: Int, val state: MutableState<Any?>, val callback: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        callback(state.value)
    }
}
