/*
 * Fetches one voucher of a notification by both ids and deserializes it straight into the database
 * Voucher model. Non-2xx replies throw.
 */
package notify.remote

import cloud.fenvatia.database.feed.model.Voucher
import retrofit2.http.GET
import retrofit2.http.Path

interface VoucherApi {
    @GET("notifications/{alertId}/vouchers/{voucherId}")
    suspend fun getVoucher(
        @Path("alertId") alertId: Int,
        @Path("voucherId") voucherId: Int
    ): Voucher
}
