package app.feed

import auth.AuthRepository
import daoops.DaoTask
import configStoreHolder.RoomDbUtil
import flow.FlowCollectorUtils
import cloud.fenvatia.notifyme.api.model.VoucherPushStatus
import cloud.fenvatia.notifyme.api.model.VoucherRedemptionResult

class VoucherPushTransaction(
    val holder: AuthRepository,
    val feedId: Int,
    val pushStatus: VoucherPushStatus,
    val redemptionResult: VoucherRedemptionResult
) {
    suspend operator fun invoke() {
        RoomDbUtil.performInTransaction(holder.database) {
            val feeds = FlowCollectorUtils.firstValue(holder.feedDao.observeFeeds(feedId))
                ?: throw EmptyFeedException
            for (feed in feeds) {
                val oldVoucher = feed.newVoucher
                    ?: throw FeedStateException
                var voucher = oldVoucher.copy(
                    isValid = pushStatus == VoucherPushStatus.VALID,
                    usedDate = redemptionResult.usedDate,
                    rejectedDate = redemptionResult.rejectedDate
                )
                RoomDbUtil.performInTransaction(holder.feedDao.database, DaoTask(4, holder.feedDao, voucher))
            }
        }
    }
}
