package app.transaction

import data.category.CategoryDao
import data.category.SavedEntry

/** A DAO write run in one transaction; [kind] 2: the fetched categories replace the stored ones. */
class TransactionBlock(private val kind: Int, private val dao: Any, private val items: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() = when (kind) {
        2 -> (dao as CategoryDao).replaceAll(items as List<SavedEntry>)
        else -> throw IllegalStateException("No transaction of kind $kind")
    }
}
