/*
 * Wraps one nullable integer id for a voucher update.
 */
package cloud.fenvatia.notifyme.api.model

data class VoucherUpdateRequest(
        val id: Int?
)
