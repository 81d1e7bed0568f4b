/*
 * Carries one voucher's details, its holder's name and status dates; status stays raw text and is
 * read through getRedemptionStatus.
 */
package cloud.fenvatia.notifyme.api.model

/**
 * Every field is a non-null String except alertId, so dates arrive as unparsed text.
 */
data class VoucherRedemptionResult(
        val voucherId: String,
        val alertId: Int,
        val voucherTitle: String,
        val voucherDescription: String,
        val placeName: String,
        val firstName: String,
        val lastName: String,
        val expiredDate: String,
        val voucherCode: String,
        val status: String,
        val savedDate: String,
        val rejectedDate: String,
        val usedDate: String
)
