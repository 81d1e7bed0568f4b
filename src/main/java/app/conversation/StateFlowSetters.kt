// kotlinx.coroutines' StateFlowImpl setters under the names the conversation list calls: updateState(expected, new)
// (setValue is updateState(null, value)), set and setValue.
package app.conversation

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, newState: T): Boolean =
    if (expected == null) { value = newState; true } else compareAndSet(expected as T, newState)

fun <T> MutableStateFlow<T>.set(newValue: T) = updateState(null, newValue)

fun <T> MutableStateFlow<T>.setValue(newValue: T) = updateState(null, newValue)
