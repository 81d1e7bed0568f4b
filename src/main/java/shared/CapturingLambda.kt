// Stands for the lambda of androidx.paging's DataSource.Factory.asPagingSourceFactory(fetchDispatcher): each call a new
// paging source over a new data source of [factory]. [kind] is the case id R8 gave the merged lambda.
package shared

import androidx.paging.DataSource
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineDispatcher

class CapturingLambda<V : Any>(
    private val kind: Int,
    private val fetchDispatcher: CoroutineDispatcher,
    private val factory: DataSource.Factory<Any, V>,
) : () -> PagingSource<Any, V> {
    override fun invoke(): PagingSource<Any, V> = factory.asPagingSourceFactory(fetchDispatcher).invoke()
}
