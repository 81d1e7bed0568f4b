/*
 * Stores and reads the deals list's paging key in deals_promotions_key, one row per id. Both
 * writes follow the same Room pattern: assert no suspending transaction is open, begin, write,
 * mark successful, and end in finally, so a write that throws is rolled back. The delete reuses
 * one shared prepared statement, acquired before its transaction and released after it.
 */
package app.state

import app.data.moshi.EventStatement
import app.deals.DealsPromotionsRkEntity
import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

// DealsPromotionsRKDao: the deals list's paging key (deals_promotions_key).
class RkPromotionStore(@JvmField val database: AppDatabase_Impl) {
    @JvmField val dao = EntityInsertAdapter(database, 31)

    private val clearStatement = EventStatement(database, 7)

    fun insertPageKey(key: DealsPromotionsRkEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            dao.insert(key)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    // SELECT * FROM deals_promotions_key WHERE id = ?: the key of one status's list
    fun getDealsPromotionsKey(id: Int): DealsPromotionsRkEntity? {
        val cursor = database.query("SELECT * FROM deals_promotions_key WHERE id = ?", arrayOf(id))
        try {
            // No row for this id gives null.
            if (!cursor.moveToFirst()) return null
            // Columns are read by position from SELECT *, so they follow the table's column order;
            // column 1 is checked with isNull first so that a NULL becomes null rather than an
            // int.
            return DealsPromotionsRkEntity(cursor.getInt(0), if (cursor.isNull(1)) null else cursor.getInt(1))
        } finally {
            cursor.close()
        }
    }

    fun clearDealsPromotionsKey(id: Int) {
        database.assertNotSuspendingTransaction()
        val stmt = clearStatement.acquire()
        stmt.bindLong(1, id.toLong())
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // Released in finally, after the transaction ends, so the shared statement goes back
            // even when the delete throws.
            clearStatement.release(stmt)
        }
    }
}
