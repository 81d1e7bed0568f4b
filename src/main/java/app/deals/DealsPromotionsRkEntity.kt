/*
 * Immutable value pairing an Int id with a nullable Int nextPageKey; equality compares both.
 */
package app.deals

data class DealsPromotionsRkEntity(val id: Int,
                                   val nextPageKey: Int?)
