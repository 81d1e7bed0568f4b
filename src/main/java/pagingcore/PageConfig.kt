// Stands for androidx.paging.PagedList.Config as LivePagedListBuilder(factory, pageSize) builds it: the page size, the
// prefetch distance and the initial load size (placeholders on).
package pagingcore

import androidx.paging.PagedList

@Suppress("FunctionName")
fun PageConfig(pageSize: Int, prefetchDistance: Int, initialLoadSizeHint: Int): PagedList.Config =
    PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(prefetchDistance)
        .setInitialLoadSizeHint(initialLoadSizeHint).build()
