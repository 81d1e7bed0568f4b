package feed.paging

import androidx.paging.PagingSource

// androidx.paging.PagingSource.LoadResult.Page.data under the name the home timeline's mediator reads.
val <K : Any, V : Any> PagingSource.LoadResult.Page<K, V>.items: List<V> get() = data
