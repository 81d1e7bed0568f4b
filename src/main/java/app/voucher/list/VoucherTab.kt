package app.voucher.list

/** The tabs of the deals and promotions page, in pager order (DealsAndPromotionsPagerAdapter keys its fragments by them). */
enum class VoucherTab {
    VOUCHER_AVAILABLE,
    VOUCHER_USED,
    VOUCHER_UNAVAILABLE,
}

/** The tab keys under the name DealsAndPromotionsFragment gives them. */
typealias VoucherStatus = VoucherTab
