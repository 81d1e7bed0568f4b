/*
 * Ties voucher network calls to local storage. syncVoucher delegates to VoucherSyncLambda, which
 * fetches a voucher and writes it to both the voucher and feed stores. updateVoucher sends a
 * redeem request and, only on success, updates the feed row and records a VoucherStatus for the
 * alert. It then returns that same response.
 */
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
    // Fetches the voucher of alert [alertId] and stores it (VoucherSyncLambda: getVoucher(alertId, voucherId))
    suspend fun syncVoucher(alertId: Int, voucherId: Int) = VoucherSyncLambda(this, alertId, voucherId)()

    // SaveLater's (feedId, voucherId): the alert's path id, the voucher in the body
    suspend fun updateVoucher(alertId: Int, voucherId: Int?) : NetworkResponse<*, *> {
        // A null voucherId is still sent, inside the request body.
        val remote = feedServiceNew.redeemVoucher (alertId, VoucherUpdateRequest(voucherId))
        // Any non-Success response is returned unchanged, and nothing is written locally.
        if (remote !is NetworkResponse.Success) {
            return remote
        } else {
            // The local writes run in order: first the feed DAO task for the alert, then the place
            // DAO write of a VoucherStatus keyed by the alert id.
            RoomDbUtil.perform(feedDao.database, DaoCallable(26, feedDao, alertId))
            RoomDbUtil.perform(feedRepository.placeDao.database, DaoCallable(2, feedRepository.placeDao, VoucherStatus(alertId)))

            return remote
        }
    }
}
