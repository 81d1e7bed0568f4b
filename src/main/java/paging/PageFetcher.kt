// Stands for androidx.paging's internal PageFetcher and SuspendingPagingSourceFactory, which the Pager constructor
// builds: PageFetcher(SuspendPagingSourceFactory(factory, dispatcher), initialKey, config, remoteMediator).flow is
// Pager(config, initialKey) { factory() }.flow.
package paging

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

class SuspendPagingSourceFactory(@JvmField val delegate: () -> Any, dispatcher: Any?)

class PageFetcher(factory: SuspendPagingSourceFactory, initialKey: Any?, config: PagingConfig, remoteMediator: Any?) {
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<PagingData<Any>> = Pager(config, initialKey) { factory.delegate() as PagingSource<Any, Any> }.flow
}
