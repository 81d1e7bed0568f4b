/*
 * Wraps one AppDatabase_Impl, builds two helper objects from it, and exposes a reactive count of
 * voucher_status rows. The count is re-emitted as a Flowable whenever that table changes.
 */
package app.feed

import app.data.moshi.EventStatement
import alerts.DbUtil
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import io.reactivex.Flowable
import java.util.concurrent.Callable

class VoucherDaos (
    @JvmField val database: AppDatabase_Impl
) {
    @JvmField val voucherDao = EntityInsertAdapter(database, 0)
    @JvmField val pushDao = EventStatement(database, 2)

    // The number of new vouchers (the voucher tab's badge), again each time voucher_status changes
    fun vouchersCount(): Flowable<Int> {
        val query = RoomDbUtil.acquire(0, "SELECT COUNT(*) FROM voucher_status")
        // The table array names what is observed, and the Callable reruns the same query on each
        // change.
        return RoomDbUtil.createFlowable(database, arrayOf("voucher_status"), Callable {
            // An empty cursor gives 0, so the stream emits 0 instead of failing.
            DbUtil.query(database, query, false).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        })
    }
}
