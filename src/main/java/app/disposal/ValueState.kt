package app.disposal

import androidx.compose.runtime.mutableStateOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The delegate of a screen state's one-time event (AddChannelViewModel.event, VerifyChannelState.eventHolder): a
 * snapshot state, so the screen recomposes when an event is set. [kind] is R8's selector of the merged delegate.
 */
class ValueState(initial: Any?, @JvmField val kind: Int) : ReadWriteProperty<Any?, Any?> {
    @JvmField
    val state = mutableStateOf(initial)

    var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = state.value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        state.value = value
    }
}
