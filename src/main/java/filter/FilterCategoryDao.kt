package filter

import alerts.DbUtil
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import homeFilterInjector.IdMap

// ExploreFilterDao: the explore filter's groups and categories.
class FilterCategoryDao(@JvmField val database: AppDatabase_Impl) {

    // Fills each group id's list with the group's categories
    @Suppress("UNCHECKED_CAST")
    fun loadCategoriesByGroupIds(map: IdMap<*>) {
        if (map.isEmpty()) return
        val ids = (0 until map.size()).joinToString(",") { map.keyAt(it).toString() }
        val query = RoomDbUtil.acquire(0, "SELECT `categoryId`,`categoryTitle`,`isSelected`,`index`,`categoryGroupId` " +
            "FROM `filter_category_table` WHERE `categoryGroupId` IN ($ids)")
        try {
            DbUtil.query(database, query, false).use { cursor ->
                while (cursor.moveToNext()) {
                    val list = map.get(cursor.getLong(4)) as? ArrayList<FilterCategory> ?: continue
                    list.add(FilterCategory(cursor.getInt(0), cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3),
                        cursor.getInt(4)))
                }
            }
        } finally {
            query.release()
        }
    }
}
