@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.notification2

import io.sentry.compose.a_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ComposeContinuation(
    private val owner: a_2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var handler: a_2? = null

    var result: Any? = null

    var labelFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        labelFlags = labelFlags or Int.MIN_VALUE

        // Re-enters the suspend function with this continuation so it resumes from its saved state.
        return (a_2::i as (a_2, Continuation<Any?>) -> Any?)(owner, this)
    }
}
