// The paging source factories that R8 merged under one class; [kind] is the case id it gave each. 8: explore's keyword
// search (SearchQueryFactory): the stored places whose names hold the keyword. Else the lambda of androidx.paging's
// DataSource.Factory.asPagingSourceFactory(fetchDispatcher): each call a new paging source over a new data source.
package shared

import androidx.paging.DataSource
import androidx.paging.PagingSource
import app.forecast.PlaceRepositoryImpl
import feed.cursor.searchPlaces
import kotlinx.coroutines.CoroutineDispatcher

typealias SearchQueryFactory = CapturingLambda<Any>

class CapturingLambda<V : Any>(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> PagingSource<Any, V> {
    constructor(kind: Int, fetchDispatcher: CoroutineDispatcher, factory: DataSource.Factory<Any, V>) :
        this(kind, fetchDispatcher as Any?, factory as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Any, V> = when (kind) {
        8 -> (first as PlaceRepositoryImpl).exploreDao.searchPlaces(second as String)
        else -> (second as DataSource.Factory<Any, V>).asPagingSourceFactory(first as CoroutineDispatcher).invoke()
    } as PagingSource<Any, V>
}
