package app.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The repositories' cold flows over a result already at hand (kotlinx.coroutines' flowOf / asFlow /
 * filterNotNull, merged into one class by [kind]): 7 emits [value] once, 5 emits each element of the
 * list [value], 2 emits the non-null values of the flow [value]. Typed Flow<Nothing> so that it is
 * collected by, and handed on as, a flow of whatever its callers expect.
 */
class ResultWrapper(private val value: Any?, private val kind: Int = 7) : Flow<Nothing> {

    constructor(flow: Flow<*>, size: Int) : this(flow as Any?, size)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Nothing>) {
        val out = collector as FlowCollector<Any?>
        when (kind) {
            5 -> for (item in value as Iterable<*>) out.emit(item)
            2 -> (value as Flow<Any?>).collect { if (it != null) out.emit(it) }
            else -> out.emit(value)
        }
    }
}
