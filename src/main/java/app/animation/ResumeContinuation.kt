@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import app.compose.lambdas.FrameScope
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [AnimationOwner.runAnimation]: keeps its saved locals, the resume result and
 * the label between suspensions. On resume it flags the label with the sign bit and calls
 * runAnimation again with itself.
 */
internal class ResumeContinuation(val host: AnimationOwner, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var owner: AnimationOwner? = null
    var block: Function2<*, *, *>? = null
    var scope: FrameScope? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return host.runAnimation(null, null, this)
    }

}
