// Stands for kotlinx.coroutines.BuildersKt.withContext.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Suspends until block finishes in the given context and returns its result. Cancelling the caller
 * cancels block.
 */
suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
