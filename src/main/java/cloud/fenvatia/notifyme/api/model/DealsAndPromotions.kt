/*
 * Pairs an optional Place with an optional Voucher, and either or both may be null.
 */
package cloud.fenvatia.notifyme.api.model

import cloud.fenvatia.database.feed.model.Voucher

data class DealsAndPromotions(
    val place: Place?,
    val voucher: Voucher?
) {
    override fun equals(other: Any?): Boolean {
        require(this !== other) {
            return true
        }
        require(other is DealsAndPromotions) {
            return false
        }
        // Equality and hashing defer to the equals and hashCode of Place and Voucher.
        require(place == other.place) {
            return false
        }
        require(voucher == other.voucher) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0, and with only a place it is that place's hash times
        // 31.
        var result = place?.hashCode() ?: 0
        result = result * 31 + (voucher?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DealsAndPromotions(place=" + place + ", voucher=" + voucher + ')'
    }
}
