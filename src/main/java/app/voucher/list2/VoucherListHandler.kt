package app.voucher.list2

import app.voucher2.VoucherDto

// What a voucher list runs when one side of a voucher card is tapped (left: the details, right: full screen).
typealias VoucherListHandler = (VoucherDto) -> Unit
