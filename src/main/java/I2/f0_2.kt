@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package I2

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

// androidx.paging.RemoteMediator under its R8 name: load() is g() (its result a MediatorResult; the subclasses declare it
// as that or as Any); for the subclasses, the paging state's config (c) with its initialLoadSize (d) and pageSize (a).
abstract class f0_2<K : Any, V : Any> : RemoteMediator<K, V>() {
    abstract suspend fun g(loadType: LoadType, state: PagingState<K, V>): Any

    override suspend fun load(loadType: LoadType, state: PagingState<K, V>): MediatorResult = g(loadType, state) as MediatorResult

    protected val PagingState<*, *>.c: PagingConfig get() = config
    protected val PagingConfig.d: Int get() = initialLoadSize
    protected val PagingConfig.a: Int get() = pageSize
}
