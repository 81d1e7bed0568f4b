/*
 * Loads categories from the remote source, saves them to the local database and returns them as
 * FilterItems sorted by title. If the request fails, it reads the stored rows ordered by name
 * instead. It reports the failure only when nothing is stored.
 */
package app.category

import android.os.CancellationSignal
import model.FilterItem
import app.category.remote.DataSource
import app.category.source.CategorySource
import app.transaction.TransactionBlock
import cloud.fenvatia.network.extension.mapResult
import com.fenvatia.component.category.data.remote.model.CategoryResponse
import configStoreHolder.RoomDbUtil
import configStoreHolder.SqlQuery
import data.category.CategoryDao_Impl
import data.category.CategoryQueryCallable
import data.category.SavedEntry

class CategoryRepository constructor(
    val categoryService: DataSource,
    val categoryDao: CategoryDao_Impl
) : CategorySource {

    override suspend fun loadCategories(s: String?): Result<List<FilterItem>> {
        val res = categoryService.fetchCategories(s)
        val result = res.mapResult { body ->
            val dao = this.categoryDao
            val categories = body.categories
            val entries = ArrayList<SavedEntry>()
            var index = 0
            // Entries keep the response order: for categories [B, A], B is saved with index 0 and
            // A with index 1.
            for (category in categories) {
                val nextIndex = index + 1
                val response = category as CategoryResponse
                entries.add(SavedEntry(response.title, response.id, null, false, index))
                index = nextIndex
            }
            
            // Store the fetched categories in a transaction
            RoomDbUtil.runInTransaction(dao.database, TransactionBlock(2, dao, entries))
            
            // The returned list is sorted by title on its own, so positions follow sorted order:
            // for [B, A] the items are A at 0 and B at 1.
            val sorted = body.categories.sortedWith(app.category.SortComparator(0))
            val items = ArrayList<FilterItem>()
            var position = 0
            for (sortedCategory in sorted) {
                val nextPosition = position + 1
                val response2 = sortedCategory as CategoryResponse
                items.add(FilterItem(response2.id, response2.title, position))
                position = nextPosition
            }
            items
        }

        // Only a successful result is returned here; any failed result falls through to the
        // locally stored copy.
        if (!result.isFailure) {
            return result
        }

        // Request failed: fall back to the locally stored categories
        val categoryDao2 = this.categoryDao
        
        val pool = SqlQuery.pool
        val query = RoomDbUtil.acquireQuery(0, "SELECT `category`.`id` AS `id`, `category`.`name` AS `name`, `category`.`isSelected` AS `isSelected`, `category`.`index` AS `index`, `category`.`image` AS `image` FROM category order by `name`")
        val signal = CancellationSignal()
        val callable = CategoryQueryCallable(categoryDao2, query, 0)
        
        // Runs the query on the DAO's database with a fresh CancellationSignal and treats the
        // result as a list of SavedEntry rows; a row of another type raises ClassCastException.
        val unsafeListFlow = RoomDbUtil.execute(
            categoryDao2.database,
            false,
            signal,
            callable
        )
        
        val offlineData = ArrayList<FilterItem>()
        for (storedEntry in (unsafeListFlow as Iterable<*>)) {
            val dbCategoryEntity = storedEntry as SavedEntry
            offlineData.add(
                FilterItem(
                    dbCategoryEntity.id,
                    dbCategoryEntity.name,
                    dbCategoryEntity.priority
                )
            )
        }
        
        // An empty table leaves the original failed result in place, so callers still see the
        // request error.
        if (offlineData.isNotEmpty()) {
            return Result.success(offlineData)
        }

        return result
    }
}
