/*
 * Caches categories keyed by their priority value and republishes them. Each category goes to its
 * own BehaviorProcessor, which replays its latest value. After the whole list is processed, the
 * map goes to the shared relay.
 */
package category

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import data.category.SavedEntry
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class CategoryDataRelay(
    dataRelayFactory: () -> FlowableProcessor<Any>
) {

    val categoriesById = ConcurrentHashMap<Int, SavedEntry>()
    val relaysById = ConcurrentHashMap<Int, FlowableProcessor<Any>>()
    val lastUpdated = ConcurrentHashMap<Int, Long>()

    val relay = dataRelayFactory()

    fun publish(dataList: List<SavedEntry>) {
        dataList.forEach { category ->
            val id = category.priority
            // Entries with the same priority overwrite each other, so the last one in dataList
            // wins.
            categoriesById[id] = category
            lastUpdated[id] = Date().time

            // A processor is created only the first time a key appears; later calls reuse it.
            relaysById.getOrPut(category.priority) { BehaviorProcessor.create() }.onNext(category)
        }
        // The live map itself is emitted, so later publish calls change what earlier subscribers
        // hold.
        relay.onNext(categoriesById)
    }
}
