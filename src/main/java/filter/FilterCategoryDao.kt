/*
 * Reads and writes the explore filter's groups and categories in two Room tables with raw SQL.
 * loadGroups reads every group first, seeds an IdMap with one empty list per group id, lets
 * loadCategoriesByGroupIds fill those lists with a single IN query, then pairs each group with its
 * list. Both save methods go through insert, which writes all rows in one transaction with one
 * compiled statement and replaces rows whose keys already exist.
 */
package filter

import alerts.DbUtil
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import androidx.sqlite.db.SupportSQLiteStatement
import homeFilterInjector.IdMap

// ExploreFilterDao: the explore filter's groups and categories.
class FilterCategoryDao(@JvmField val database: AppDatabase_Impl) {

    // Fills each group id's list with the group's categories
    @Suppress("UNCHECKED_CAST")
    fun loadCategoriesByGroupIds(map: IdMap<*>) {
        // With no ids there is nothing to fetch, and the query would otherwise end in an empty IN
        // () list.
        if (map.isEmpty()) return
        // The long keys are written straight into the SQL, e.g. keys 3 and 7 give IN (3,7).
        val ids = (0 until map.size()).joinToString(",") { map.keyAt(it).toString() }
        val query = RoomDbUtil.acquire(0, "SELECT `categoryId`,`categoryTitle`,`isSelected`,`index`,`categoryGroupId` " +
            "FROM `filter_category_table` WHERE `categoryGroupId` IN ($ids)")
        try {
            DbUtil.query(database, query, false).use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 4 is categoryGroupId; a row whose group has no list in the map is
                    // skipped.
                    val list = map.get(cursor.getLong(4)) as? ArrayList<FilterCategory> ?: continue
                    // isSelected is stored as an integer, and any nonzero value reads as true.
                    list.add(FilterCategory(cursor.getInt(0), cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3),
                        cursor.getInt(4)))
                }
            }
        } finally {
            // Released in finally so the query goes back even when reading the cursor throws.
            query.release()
        }
    }

    /** Each stored group with its categories (what the filter screen lists through CombinedCollector 0). */
    fun loadGroups(): List<FilterCategoryByGroup> {
        val query = RoomDbUtil.acquire(0, "SELECT `groupId`,`groupTitle`,`groupIcon` FROM `filter_group_table`")
        val groups = try {
            DbUtil.query(database, query, false).use { cursor ->
                buildList { while (cursor.moveToNext()) add(FilterGroup(cursor.getInt(0), cursor.getString(1), cursor.getString(2))) }
            }
        } finally {
            query.release()
        }
        val map = IdMap<ArrayList<FilterCategory>>(groups.size)
        groups.forEach { map.put(it.groupId.toLong(), ArrayList()) }
        loadCategoriesByGroupIds(map)
        // The !! holds because every group id was given a list before the categories were loaded.
        return groups.map { FilterCategoryByGroup(it, map.get(it.groupId.toLong())!!) }
    }

    fun saveCategories(categories: List<FilterCategory>?) = insert(categories,
        "INSERT OR REPLACE INTO `filter_category_table` (`categoryId`,`categoryTitle`,`isSelected`,`index`,`categoryGroupId`) " +
            "VALUES (?,?,?,?,?)") { st, it ->
        st.bindLong(1, it.categoryId.toLong()); st.bindString(2, it.categoryTitle); st.bindLong(3, if (it.isSelected) 1 else 0)
        st.bindLong(4, it.index.toLong()); st.bindLong(5, it.categoryGroupId.toLong())
    }

    fun saveGroups(groups: List<FilterGroup>?) = insert(groups,
        "INSERT OR REPLACE INTO `filter_group_table` (`groupId`,`groupTitle`,`groupIcon`) VALUES (?,?,?)") { st, it ->
        st.bindLong(1, it.groupId.toLong()); st.bindString(2, it.groupTitle)
        // A group without an icon binds SQL NULL in the third column.
        it.groupIcon?.let { icon -> st.bindString(3, icon) } ?: st.bindNull(3)
    }

    private fun <T> insert(rows: List<T>?, sql: String, bind: (SupportSQLiteStatement, T) -> Unit) {
        // A null or empty list returns before any transaction is opened.
        if (rows.isNullOrEmpty()) return
        // Running inside one transaction means a failing row rolls back every row of the call.
        database.runInTransaction {
            // One compiled statement serves every row; clearBindings resets it before each row is
            // bound, and use closes it afterwards.
            database.compileStatement(sql).use { statement ->
                rows.forEach { statement.clearBindings(); bind(statement, it); statement.executeInsert() }
            }
        }
    }
}
