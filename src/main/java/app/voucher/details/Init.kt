/*
 * Voucher details action carrying the starting voucher DTO, which may be null.
 */
package app.voucher.details

import app.voucher2.VoucherDto

data class Init(val voucherDto: VoucherDto?) : VoucherDetailsAction
