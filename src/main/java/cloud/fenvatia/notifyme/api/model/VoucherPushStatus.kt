/*
 * Three outcomes a voucher status can map to; UNKNOWN covers any unmatched text.
 */
package cloud.fenvatia.notifyme.api.model

enum class VoucherPushStatus {
    VALID,
    REJECT,
    UNKNOWN
}
