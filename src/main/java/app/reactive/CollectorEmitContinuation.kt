package app.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import stringsProvider.FlowCollector

class CollectorEmitContinuation(val `$collector`: FlowCollector<*>, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return (`$collector` as FlowCollector<Any?>).emit(null, this)
    }

}
