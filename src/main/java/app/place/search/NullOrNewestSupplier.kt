/*
 * Supplies a place sort order: NULL_SUPPLIER, built with index 0, yields null, and NEWEST_SUPPLIER
 * yields PlaceSortOrder.NEWEST.
 */
package app.place.search

import app.explore.filter.PlaceSortOrder

class NullOrNewestSupplier private constructor(val index: Int) : () -> PlaceSortOrder? {

    override fun invoke(): PlaceSortOrder? {
        return when (index) {
            0 -> null
            else -> PlaceSortOrder.NEWEST
        }
    }

    companion object {
        val NULL_SUPPLIER = NullOrNewestSupplier(0)
        val NEWEST_SUPPLIER = NullOrNewestSupplier(1)
    }
}
