package app.content

import collectors.TargetCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects [source] with a collector bound to [sink]. The collection never completes normally.
 */
internal class FlowCollectCoroutine(private val source: Ke.x0_2<*>, private val sink: StateSink) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect(TargetCollector(sink, 7))
    }
}
