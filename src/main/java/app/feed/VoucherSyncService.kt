package app.feed

import app.feed.mapper.FeedRepository2
import app.feed.query2.FeedDao
import configStoreHolder.RoomDbUtil
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.VoucherUpdateRequest
import notify.remote.NotificationApi
import notify.remote.VoucherApi

class VoucherSyncService (
    val feedServiceNew: NotificationApi,
    val feedDao: FeedDao,
    val feedRepository: FeedRepository2,
    val voucherService: VoucherApi,
    val voucherDao: app.feed.FeedDao
) {
    suspend fun updateVoucher(voucherId: Int, feedId: Int?) : NetworkResponse<*, *> {
        val remote = feedServiceNew.redeemVoucher (voucherId, VoucherUpdateRequest(feedId))
        if (remote !is NetworkResponse.Success) {
            return remote
        } else {
            RoomDbUtil.perform(feedDao.database, DaoCallable(26, feedDao, voucherId))
            RoomDbUtil.perform(feedRepository.placeDao.database, DaoCallable(2, feedRepository.placeDao, VoucherStatus(voucherId)))

            return remote
        }
    }
}
