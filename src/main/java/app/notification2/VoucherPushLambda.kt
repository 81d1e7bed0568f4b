/*
 * Passes a voucher redemption result to the owning handler's voucherPushNotiInteractor for
 * processing.
 */
package app.notification2

import cloud.fenvatia.notifyme.api.model.VoucherRedemptionResult

class VoucherPushLambda(
    val owner: PushNotificationHandler,
    val voucherResult: VoucherRedemptionResult
) {
    suspend fun invoke() {
       owner.voucherPushNotiInteractor.process(voucherResult)
    }
}
