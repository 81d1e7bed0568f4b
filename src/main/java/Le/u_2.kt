// R8 name of kotlinx.coroutines.flow's combine block (the body that combine runs in its flow scope): it emits the
// transform of the latest values of all [flows] to [collector].
package Le

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

fun u_2(
    flows: Array<Flow<Any?>>,
    transform: suspend (Array<Any?>) -> Any?,
    collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Unit = { collector.emitAll(combine(flows.asIterable(), transform)) }
