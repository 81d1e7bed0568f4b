/*
 * Voucher details action carrying a feed id and an optional voucher id.
 */
package app.voucher.details

data class SaveLater(val feedId: Int, val voucherId: Int?) : VoucherDetailsAction
