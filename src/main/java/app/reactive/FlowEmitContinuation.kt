/*
 * Continuation for a suspended LocationMappingCollector.emit call. On resume it keeps the result,
 * sets the sign bit of label, and calls emit again on the stored collector with a null value and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.reactive

import app.cache.LocationMappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation(val `$flow`: LocationMappingCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE

        return (LocationMappingCollector::emit as (LocationMappingCollector, Any?, Continuation<Any?>) -> Any?)(`$flow`, null, this)
    }
}
