package app.place.search

import alerts.FullPage
import app.pagestate.ErrorStateFactory
import app.pagestate.PageChange
import app.search.SearchViewState
import app.search2.SearchInput
import app.search2.SearchRelay
import category.CategoryItem
import app.subscription.search.SearchRepository
import com.bumptech.glide.d_2
import data.category.SavedEntry
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import mapping.toSubscriptionEntity
import subscription.SubscriptionQueryInput

// The names PlaceSearchViewModel's search pipeline calls: the search input made of the typed keywords and the applied
// category checkboxes (as SearchStateReducer 1 makes it), the places subscribed to that match it (first page of
// SearchRepository.fetchNetwork) and the screen state they give (as SearchStateReducer 0 reduces it, with the empty search's
// alert of SearchDispatchReference 0).

fun SearchRelay.reduceFilterCheckboxes(keywords: String, checks: List<SavedEntry>): SearchInput =
    SearchInput(keywords, checks.filter { it.enabled }.map { it.id }, 1, null, d_2.l(resProvider.context))

val SearchInput.checks: List<Int?> get() = category

fun SearchRepository.getPlacesByKeywords(keywords: String, checks: List<Int?>): Flowable<Pair<SearchInput, PageChange>> {
    val input = SearchInput(keywords, checks, 1, null, d_2.l(context))
    return fetchNetwork(SubscriptionQueryInput(input)).toFlowable()
        .map<PageChange> { content ->
            PageChange.Loaded(1, content.data.map { toSubscriptionEntity(it, null).content }, content.meta.currentPage >= content.meta.lastPage)
        }
        .startWith(PageChange.Loading(1))
        .onErrorReturn { PageChange.Failed(1, errorParser.parseError(it)) }
        .map { input to it }
        .subscribeOn(Schedulers.io())
}

/** The search's rows, with a chip for each of the [applied] categories that the search used. */
fun SearchRelay.reduce(state: SearchViewState, result: Pair<SearchInput, PageChange>, pageStateFactory: SearchPageStateFactory, toRow: (Any?) -> Any?, applied: Collection<SavedEntry>): SearchViewState {
    val (input, change) = result
    val emptyItem = SearchDispatchReference(
        1, pageStateFactory, SearchPageStateFactory::class.java, "emptyItem",
        "emptyItem(Lcloud/fenvatia/notifyme/features/subscriptions/search/SearchInput;)Lcloud/fenvatia/notifyme/features/error/AlertViewState\$FullPage;", 0, 0,
    )
    val listState = ErrorStateFactory.reducePage<Any?>(
        change, state.listPageViewState, { _, items -> items.map(toRow) }, { emptyItem(input) as FullPage },
        { errorViewMapper.toViewState(it) }, { errorViewMapper.toIconState(it) }, null, null,
    )
    val title = resProvider.getString(if (input.isBlankQuery()) 2132017567 else 2132017578)
    return SearchViewState(title, applied.filter { it.id in input.category }.map { CategoryItem(it.name) }, listState)
}
