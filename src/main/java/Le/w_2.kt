// R8 name of kotlinx.coroutines' FlowCoroutine (a ScopeCoroutine): the scope a flow operator runs its block in,
// resuming the caller's continuation [uCont] with the block's result.
package Le

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class w_2(private val uCont: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?>, CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context

    override fun resumeWith(result: Result<Any?>) = uCont.resumeWith(result)
}
