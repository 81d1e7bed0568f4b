package app.voucher

import cloud.fenvatia.database.feed.model.Voucher

data class VoucherDomain(
    val voucher: Voucher,
    val feedId: Int?,
    val placeId: Int?,
    val placeLogo: String?,
    val placeName: String?
) {
    /** [placeName], as the voucher details' state handler reads it. */
    val placeTitle: String? get() = placeName

    // Hash and text list feedId before voucher, unlike the constructor order.
    override fun hashCode(): Int {
        var result = feedId?.hashCode() ?: 0
        result = 31 * result + voucher.hashCode()
        result = 31 * result + (placeId?.hashCode() ?: 0)
        result = 31 * result + (placeLogo?.hashCode() ?: 0)
        result = 31 * result + (placeName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VoucherDomain(feedId=$feedId, voucher=$voucher, placeId=$placeId, placeLogo=$placeLogo, placeName=$placeName)"
}
