package app.state

import app.feed.OtpTimestampDao
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

// R8 put several classes under this name; written here: DealsPromotionsDao (the deals list, deals_promotions), whose
// insertion adapter DaoCallable 5 runs.
class SplitStore(@JvmField val database: AppDatabase_Impl) {
    @JvmField val dao = OtpTimestampDao(this, database)
}
