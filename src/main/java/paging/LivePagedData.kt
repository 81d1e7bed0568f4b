// Stands for androidx.paging's LivePagedList as LivePagedListBuilder builds it: the live paged rows of a paging source
// factory, loaded on [fetchDispatcher] and handed on the main thread ([notifyDispatcher]).
package paging

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagingSource
import app.recycler.AdapterItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor

@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LivePagedData(
    config: PagedList.Config,
    factory: () -> PagingSource<Any, *>,
    notifyDispatcher: CoroutineDispatcher,
    fetchDispatcher: CoroutineDispatcher,
): LiveData<ItemPageList<AdapterItem>> =
    LivePagedListBuilder(factory as () -> PagingSource<Any, AdapterItem>, config).setFetchExecutor(fetchDispatcher.asExecutor()).build()

/**
 * Stands for androidx.paging.SuspendingPagingSourceFactory (internal to paging): a factory whose sources are
 * [delegate]'s; LivePagedList creates them on its fetch dispatcher itself.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <V : Any> SuspendingSourceFactory(dispatcher: CoroutineDispatcher, delegate: () -> PagingSource<Any, V>): () -> PagingSource<Any, V> =
    delegate
