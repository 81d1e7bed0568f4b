/*
 * Maps the raw status text to VoucherPushStatus; matching is exact and case-sensitive, so "Valid"
 * gives UNKNOWN.
 */
@file:JvmName("VoucherRedemptionResultKt")

package cloud.fenvatia.notifyme.api.model

fun VoucherRedemptionResult.getRedemptionStatus(): VoucherPushStatus = when (status) {
    "valid" -> VoucherPushStatus.VALID
    "reject" -> VoucherPushStatus.REJECT
    else -> VoucherPushStatus.UNKNOWN
}
