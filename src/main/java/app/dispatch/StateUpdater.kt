package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/** One-argument lambdas on a Compose state; kind selects which body runs. */
class StateUpdater(val state: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? = when (kind) {
        // the scroll modifier's drag: forwards the delta to the latest remembered handler
        1 -> ((state as State<*>).value as (Any?) -> Any?).invoke(argument)
        // onRefreshingChange: stores the new value
        else -> { (state as MutableState<Any?>).value = argument; Unit }
    }

    companion object {
        /** Adds [item] to the state's selection when [selected], else takes it out (a priority chip's click). */
        @JvmStatic
        fun <T> update(item: T, state: MutableState<Any?>, selected: Boolean) {
            val current = state.value as? Collection<T> ?: emptyList()
            val next = if (selected) current + item else current - item
            state.value = if (current is Set<*>) next.toSet() else next
        }
    }
}
