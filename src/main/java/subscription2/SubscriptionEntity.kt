/*
 * A subscription row whose noFilterIndex is its list position, or null when the row is not listed.
 */
package subscription2

import model.SearchDomain

data class SubscriptionEntity(
    val noFilterIndex: Int?,
    val content: SearchDomain,
    val subscriptionStatus: Int
)
