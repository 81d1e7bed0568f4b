/*
 * Continuation for a suspended FlowCollector.emit call on a stored collector. On resume it saves
 * the result, sets the sign bit of label, and calls emit again on that same collector with a null
 * value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

internal class CollectorEmitContinuation(val `$collector`: FlowCollector<*>, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return (FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?)(`$collector` as FlowCollector<Any?>, null, this)
    }

}
