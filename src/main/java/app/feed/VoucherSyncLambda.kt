package app.feed

import daoops.DaoTask
import configStoreHolder.RoomDbUtil

class VoucherSyncLambda(val service: VoucherSyncService, val voucherId: Int, val feedId: Int) {
    suspend operator fun invoke() {
        val voucher = service.voucherService.getVoucher(voucherId, feedId)
        // Store the fetched voucher, then write it to the feed table as well
        RoomDbUtil.perform(service.voucherDao.database, DaoCallable(0, service.voucherDao, VoucherEntity(voucher)))
        RoomDbUtil.performInTransaction(service.feedDao.database, DaoTask(4, service.feedDao, voucher))
    }
}
