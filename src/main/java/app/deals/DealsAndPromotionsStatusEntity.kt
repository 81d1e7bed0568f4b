package app.deals

/** A row of deals_promotions_status: the deals list ([status], VoucherStatus.apiValue) that voucher [voucherId] is in. */
data class DealsAndPromotionsStatusEntity(val voucherId: Int, val status: Int)
