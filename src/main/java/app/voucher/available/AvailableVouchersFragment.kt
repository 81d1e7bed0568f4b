package app.voucher.available

/** The available vouchers' list (the deals and promotions page's first tab). */
typealias AvailableVouchersFragment = app.voucher.list2.VoucherListFragment
