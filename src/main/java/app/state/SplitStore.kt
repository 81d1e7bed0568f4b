package app.state

import app.data.moshi.EventStatement
import app.feed.OtpTimestampDao
import app.feed.VoucherPushTransaction
import cloud.fenvatia.notifyme.api.model.VoucherRedemptionResult
import cloud.fenvatia.notifyme.api.model.getRedemptionStatus
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import kotlinx.coroutines.flow.MutableSharedFlow

// R8 put several classes under this name; written here: DealsPromotionsDao (the deals list, deals_promotions), whose
// insertion adapter DaoCallable 5 runs.
class SplitStore(@JvmField val database: AppDatabase_Impl) {
    @JvmField val dao = OtpTimestampDao(this, database)

    // The deals of one status, through deals_promotions_status
    private val deleteByStatusStatement = EventStatement(database, 6)

    // Also merged here: VoucherPushNotiInteractor, whose flag the voucher full screen sets (true when it goes out of sight)
    @Volatile
    @JvmField
    var reviewed = false

    fun setReviewed(reviewed: Boolean) {
        this.reviewed = reviewed
    }

    // The voucher redemptions that pushes report, for the full screen showing that voucher (observeVoucherStatus)
    val redemptions = MutableSharedFlow<VoucherRedemptionResult>(extraBufferCapacity = 16)

    // The stored notifications, whose voucher a redemption updates (VoucherPushTransaction)
    @JvmField val feedDao = database.getCityDao()

    /** A redemption that a push reports: to the full screen, then into the stored notification that holds the voucher. */
    suspend fun process(result: VoucherRedemptionResult) {
        redemptions.emit(result)
        VoucherPushTransaction(this, result.alertId, result.getRedemptionStatus(), result)()
    }

    fun insertAll(vouchers: List<*>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            dao.insert(vouchers)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun deleteByPlaceIsExpire(status: Int) {
        database.assertNotSuspendingTransaction()
        val stmt = deleteByStatusStatement.acquire()
        stmt.bindLong(1, status.toLong())
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteByStatusStatement.release(stmt)
        }
    }
}
