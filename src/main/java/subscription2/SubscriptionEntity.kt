package subscription2

import z4.SearchDomain

data class SubscriptionEntity(
    val noFilterIndex: Int?,
    val content: SearchDomain,
    val subscriptionStatus: Int
)
