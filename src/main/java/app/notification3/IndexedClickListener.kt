package app.notification3

import kotlinx.coroutines.flow.FlowCollector

/** Takes the answer of a metric call that nothing reads (the media-opened mark of [MediaOpenedAction]). */
object IndexedClickListener : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
