/*
 * Voucher details action that carries updated voucher domain data.
 */
package app.voucher.details

import app.voucher.VoucherDomain

data class FeedUpdated(val data: VoucherDomain) : VoucherDetailsAction
