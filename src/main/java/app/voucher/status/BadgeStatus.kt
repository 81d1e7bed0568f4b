package app.voucher.status

/** The corner badge of a voucher's details (VoucherDetailsState.badgeStatus), each with its order-state text. */
enum class BadgeStatus { Redeemed, Claimed, Expired, Cancelled, Pending }
