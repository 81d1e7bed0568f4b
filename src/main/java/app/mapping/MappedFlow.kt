package app.mapping

import androidx.paging.PagingData
import androidx.paging.map
import feed.cursor.ExploreAndPlace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8's merged `Flow.map` transforms: [upstream]'s values mapped by the body [id] selects.
 * 0: the setting's stored service flag (none stored: off); 6: explore's place rows (the DAO's pages) as their [app.place2.PlaceMeta].
 * Typed as explore's paging flow (cachedIn needs it); BeaconInitializer uses its flag flow untyped.
 */
@Suppress("UNCHECKED_CAST")
class MappedFlow(private val upstream: Flow<*>, private val id: Int) : Flow<PagingData<Any>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Any>>) {
        val out = collector as FlowCollector<Any?>
        upstream.collect { value -> out.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (id) {
        0 -> value as Boolean? ?: false
        else -> (value as PagingData<ExploreAndPlace>).map { it.place.placeMeta }
    }
}
