// R8 name of the merged kotlinx.coroutines.flow statics: c = MutableStateFlow(value),
// h = collect { }, t = launchIn(scope), k = distinctUntilChanged() (a guess from its two users: a single-argument
// operator between a built flow and its collection).
package Ke

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn

object s_2 {
    @JvmStatic fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic suspend fun <T> h(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    @JvmStatic fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic fun t(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
