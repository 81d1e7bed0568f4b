package subscription

import app.search2.SearchInput

/**
 * Input for a subscription query.
 */
data class SubscriptionQueryInput(
    val searchInput: SearchInput
)
