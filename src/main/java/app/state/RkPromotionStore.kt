package app.state

import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

// DealsPromotionsRKDao: the deals list's paging key (deals_promotions_key).
class RkPromotionStore(@JvmField val database: AppDatabase_Impl) {
    @JvmField val dao = EntityInsertAdapter(database, 31)
}
