package deals.promotions

/** The voucher lists of the deals screen; [apiValue] is the `status` that the deals API and the voucher tables take. */
enum class VoucherStatus(val apiValue: Int) {
    AVAILABLE(1),
    USED(2),
    UNAVAILABLE(3)
}
