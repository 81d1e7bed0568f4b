/*
 * Holds the details screen's button state: whether the use button shows, and the save-for-later
 * state. Equality covers both fields, so an unchanged state compares equal.
 */
package app.voucher.details

class VoucherButtonState(
    val showUseVoucher: Boolean,
    val saveForLaterState: SaveForLaterState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherButtonState) return false
        if (showUseVoucher != other.showUseVoucher) return false
        if (saveForLaterState != other.saveForLaterState) return false
        return true
    }

    override fun hashCode(): Int {
        // The Boolean becomes 1 or 0, then is folded with the state's hash as 31 * result + hash.
        var result = if (showUseVoucher) 1 else 0
        result = 31 * result + saveForLaterState.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoucherButtonState(showUseVoucher=$showUseVoucher, saveForLaterState=$saveForLaterState)"
    }
}
