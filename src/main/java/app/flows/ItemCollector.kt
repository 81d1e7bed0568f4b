package app.flows

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Puts every value of a repository flow into the state that a view model exposes (the place details' topics, mute and
 * leave results, the selected city, ...); [kind] tells the call sites apart.
 */
class ItemCollector(private val target: MutableStateFlow<*>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as MutableStateFlow<Any?>).value = value
    }
}
