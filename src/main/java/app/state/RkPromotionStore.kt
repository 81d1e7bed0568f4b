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

    // SELECT * FROM deals_promotions_key
    fun getDealsPromotionsKey(): DealsPromotionsRkEntity? {
        val cursor = database.query("SELECT * FROM deals_promotions_key", null)
        try {
            if (!cursor.moveToFirst()) return null
            return DealsPromotionsRkEntity(cursor.getInt(0), if (cursor.isNull(1)) null else cursor.getInt(1))
        } finally {
            cursor.close()
        }
    }

    fun clearDealsPromotionsKey() {
        database.assertNotSuspendingTransaction()
        val stmt = clearStatement.acquire()
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            clearStatement.release(stmt)
        }
    }
}
