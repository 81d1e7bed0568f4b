/*
 * Reducer for the search screen. Kind 0 folds a query input paired with a fetch result into a new
 * SearchViewState, building the list page state, the title and the category ids. Every other kind
 * builds a fresh SearchInput from a keyword string and a list of category ids.
 */
package app.place.search

import app.common.BoundCall
import app.empty.EmptyItemAdapter
import app.items.ItemMapperAdapter
import app.retry.RetryAction
import app.search2.SearchInput
import app.search.SearchViewState
import subscription.SubscriptionQueryInput
import app.ui.paging.ListPageStates
import com.bumptech.glide.d_2
import kotlin.jvm.internal.Lambda

class SearchStateReducer(val owner: PlaceSearchViewModel, val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = p1 as SearchViewState
                val change = p2 as Pair<SubscriptionQueryInput, Any?>
                val mapper = owner.searchViewMapper
                // Only the SearchInput inside the query input is kept, paired with the raw fetch
                // result. This one pair feeds the list reducer, the empty-state builder and the
                // title.
                val result = Pair(change.first.searchInput, change.second)
                val mapItem = SearchFetchLambda(owner, 1)
                // This reference uses kind 0, which in SearchDispatchReference builds the
                // full-page empty-search alert from a SearchInput, with the page state factory as
                // its receiver.
                val mapEmptyItem = SearchDispatchReference(
                    1,
                    owner.pageStateFactory,
                    SearchPageStateFactory::class.java,
                    "emptyItem",
                    "emptyItem(Lcloud/fenvatia/notifyme/features/subscriptions/search/SearchInput;)Lcloud/fenvatia/notifyme/features/error/AlertViewState\$FullPage;",
                    0,
                    0,
                )
                val onRetry = RetryAction(owner, 1)
                val alertMapper = mapper.alertMapper
                // The new result is merged into the previous listPageViewState using the item
                // mapper, the empty-state builder, two alert-mapper calls and the retry action.
                val listPageViewState = ListPageStates.reduce(
                    result,
                    state.listPageViewState,
                    ItemMapperAdapter(mapItem, 17),
                    EmptyItemAdapter(6, mapEmptyItem, result),
                    BoundCall(alertMapper, 26),
                    BoundCall(alertMapper, 27),
                    onRetry,
                    2132017591,
                )
                val input = result.first
                // The title depends only on whether the query is blank. The category ids are
                // copied straight from the input.
                val title = if (input.isBlankQuery()) {
                    mapper.resources.getString(2132017567)
                } else {
                    mapper.resources.getString(2132017578)
                }
                SearchViewState(title, input.categoryIds, listPageViewState)
            }

            else -> {
                val keywords = p1 as String
                val categoryIdList = p2 as List<String>
                // Arguments are used as given; an empty keyword string or an empty id list goes
                // into the new input unchanged.
                SearchInput(keywords, categoryIdList, 1, null, d_2.l(owner.config))
            }
        }
    }
}
