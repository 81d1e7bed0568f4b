package app.feed2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A place's stored notifications as the place details screen takes them: each list with a version (0, set by the screen). */
class NotificationsFlow(private val notifications: Flow<List<*>>) : Flow<Pair<List<*>, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<*>, Int>>) {
        notifications.collect { collector.emit(it to 0) }
    }
}
