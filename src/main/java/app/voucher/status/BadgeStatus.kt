package app.voucher.status

/** The corner badge of a voucher's details (VoucherDetailsState.badgeStatus), each with its order-state text. */
enum class BadgeStatus {
    Redeemed, Claimed, Expired, Cancelled, Pending;

    companion object {
        // The names VoucherStateHandler gives the same badges (as app.reactive.VoucherStatus), from the voucher's own flags
        @JvmField val USED = Redeemed
        @JvmField val FULLY_REDEEM = Claimed
        @JvmField val EXPIRED = Expired
        @JvmField val CANCEL = Cancelled
        @JvmField val REJECT = Pending
    }
}
