/*
 * Turns the rows of one category query into SavedEntry objects, all read before the list is
 * returned so the cursor can close first.
 */
package data.category

import configStoreHolder.SqlQuery
import java.util.concurrent.Callable

/** Reads the Category rows that [query] selects (id, name, isSelected, index, image); [kind] 0 releases the query after. */
class CategoryQueryCallable(private val dao: CategoryDao_Impl, private val query: SqlQuery, private val kind: Int) : Callable<List<SavedEntry>> {
    override fun call(): List<SavedEntry> = try {
        // use closes the cursor even when a column lookup throws, and the finally block below
        // still runs after that.
        dao.database.query(query).use { c ->
            val id = c.getColumnIndexOrThrow("id"); val name = c.getColumnIndexOrThrow("name")
            val selected = c.getColumnIndexOrThrow("isSelected"); val index = c.getColumnIndexOrThrow("index")
            val image = c.getColumnIndexOrThrow("image")
            // Builds exactly count entries by moving to each position in turn, so an empty result
            // gives an empty list.
            List(c.count) {
                c.moveToPosition(it)
                SavedEntry(c.getString(name), c.getInt(id), if (c.isNull(image)) null else c.getString(image), c.getInt(selected) != 0, c.getInt(index))
            }
        }
    } finally {
        if (kind == 0) query.query.release()
    }
}
