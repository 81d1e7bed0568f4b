package app.subscription.search

import kotlin.Function1
import subscription.SubscriptionQueryInput
import state.LoadResult
import kotlin.Pair

class SearchInputMapper(private val request: SubscriptionQueryInput, private val kind: Int) :
    Function1<Any, Any> {

    // Kinds 0 and 1 move the request to the given page; any other kind pairs it with a load result.
    override operator fun invoke(p1: Any):Any =
        when (kind) {
            0 -> SubscriptionQueryInput(request.searchInput.copy(page = p1 as Int))
            1 -> SubscriptionQueryInput(request.searchInput.copy(page = p1 as Int))
            else -> Pair(request, p1 as LoadResult)
        }

}
