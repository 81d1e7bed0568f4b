package configStoreHolder

import androidx.paging.DataSource
import androidx.room.InvalidationTracker

// Stands for the observer of androidx.room.paging.LimitOffsetDataSource: a change of one of the query's tables
// invalidates the data source.
class TableObserver(val source: DataSource<*, *>, val tableNames: Array<String>) : InvalidationTracker.Observer(tableNames) {
    override fun onInvalidated(tables: Set<String>) = source.invalidate()
}
