/*
 * Wraps a VoucherUiMapper; VoucherStateHandler reaches its strings through it.
 */
package app.voucher.details

class VoucherUiMapperHolder(
    val voucherUiMapper: VoucherUiMapper
)
