// Stands for androidx.paging.DataSource.Factory; R8 merged into it the statics of androidx.paging.CachedPagingDataKt
// (cachedIn).
package paging

import androidx.paging.DataSource
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

abstract class DataSourceFactory : DataSource.Factory<Any, Any>() {
    companion object {
        @JvmStatic fun <T : Any> cachedIn(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> =
            flow.cachedIn(scope)
    }
}
