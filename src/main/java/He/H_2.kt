// R8 name of kotlinx.coroutines.CoroutineScopeKt: a = CoroutineScope(context), d = coroutineScope { }.
package He

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object H_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    suspend fun <R> d(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
}
