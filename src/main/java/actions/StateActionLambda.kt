package actions

import androidx.compose.runtime.MutableState

/** A remembered "show" click (e.g. the gender picker field): sets its visibility state to true. */
class StateActionLambda(private val visible: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (visible as MutableState<Any?>).value = true
    }
}
