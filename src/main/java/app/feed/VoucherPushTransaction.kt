/*
 * Applies a voucher push result to every feed returned for one feed id, all inside one database
 * transaction. invoke reads the current feeds once and copies each feed's new voucher with the
 * push's used flag and dates. Each copy is then written back through a DaoTask on the feed DAO.
 */
package app.feed

import app.state.SplitStore
import daoops.DaoTask
import configStoreHolder.RoomDbUtil
import flow.FlowCollectorUtils
import cloud.fenvatia.notifyme.api.model.VoucherPushStatus
import cloud.fenvatia.notifyme.api.model.VoucherRedemptionResult

class VoucherPushTransaction(
    val holder: SplitStore,
    val feedId: Int,
    val pushStatus: VoucherPushStatus,
    val redemptionResult: VoucherRedemptionResult
) {
    suspend operator fun invoke() {
        RoomDbUtil.performInTransaction(holder.database) {
            // firstValue takes a single snapshot of the observed feeds, and a null result aborts
            // with EmptyFeedException.
            val feeds = FlowCollectorUtils.firstValue(holder.feedDao.observeFeeds(feedId))
                ?: throw EmptyFeedException.INSTANCE
            for (feed in feeds) {
                // A feed with no new voucher throws FeedStateException and stops the loop at that
                // feed.
                val oldVoucher = feed.newVoucher
                    ?: throw FeedStateException.INSTANCE
                // isUsed becomes true only for VALID, so any other status writes false. Both dates
                // are taken directly from the redemption result.
                var voucher = oldVoucher.copy(
                    isUsed = pushStatus == VoucherPushStatus.VALID,
                    usedDate = redemptionResult.usedDate,
                    rejectedDate = redemptionResult.rejectedDate
                )
                RoomDbUtil.performInTransaction(holder.feedDao.database, DaoTask(4, holder.feedDao, voucher))
            }
        }
    }
}
