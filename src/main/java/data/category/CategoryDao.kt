package data.category

// The Category table's DAO (cloud.fenvatia.database.category.CategoryDao); CategoryDao_Impl is its Room implementation.
abstract class CategoryDao {
    abstract fun insertAll(items: List<SavedEntry>)

    abstract fun deleteAll()

    // @Transaction: the fetched categories replace the stored ones
    open fun replaceAll(items: List<SavedEntry>) {
        deleteAll()
        insertAll(items)
    }
}
