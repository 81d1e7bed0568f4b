/*
 * One lambda class whose kind picks a step of the search screen, usable both as a Kotlin function
 * and as an Rx Consumer. Kind 0 turns a subscription query input into an Rx stream of fetch
 * results, driven by the view mapper's resultProcessor. Kind 1 wraps a domain model into a list
 * item with a click action. Every other kind converts a Throwable into a snackbar model and passes
 * it to the owner's messageLiveData.
 */
package app.place.search

import androidx.lifecycle.i
import app.ui.actions3.ActionClickListener as ItemAction
import app.common.BoundCall
import model.SearchDomain as DomainModel
import app.fetch.FetchFlows
import app.predicate.RxPredicate
import app.notification2.RxMapper
import app.subscription.data.FetchResultFilter
import app.subscription.search.SubscriptionFetcher as FetchStep
import app.subscription.search.SearchInputMapper as QueryPageMapper
import subscription.SubscriptionQueryInput
import kotlin.jvm.internal.Lambda
import app.place.search.SubscriptionItem as SearchResultItem
import org.reactivestreams.Publisher

/**
 * accept drops invoke's return value, so the same instance can serve as an Rx error callback and
 * as a mapping function.
 */
class SearchFetchLambda(val owner: PlaceSearchViewModel, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any?, io.reactivex.functions.Consumer<Any?> {

    // Kinds 2 to 4 are the error handlers of the subscriptions screen's Rx calls
    override fun accept(t: Any?) { invoke(t) }

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val input = it as SubscriptionQueryInput
                val repository = owner.repository
                val onLoadNextPage = owner.searchViewMapper.resultProcessor
                // A blank query loads the whole stream, otherwise each page is fetched on its own.
                if (input.searchInput.isBlankQuery()) {
                    // startWith(1) makes the first request go out before resultProcessor emits
                    // anything. Each later emission goes through the same mapping, and FetchFlows
                    // output is kept only where FetchResultFilter passes.
                    FetchFlows.fetch(
                        onLoadNextPage
                            .startWith(1)
                            .map(RxMapper(QueryPageMapper(input, 0), 22)),
                        FetchStep(repository, 0),
                        FetchStep(repository, 1),
                        BoundCall(repository.errorParser, 25),
                        FetchStep(repository, 2),
                    ).filter(RxPredicate(FetchResultFilter.INSTANCE, 3))
                } else {
                    // flatMap subscribes to each page's publisher as soon as it arrives, so
                    // results of overlapping fetches can interleave.
                    onLoadNextPage
                        .startWith(1)
                        .map(RxMapper(QueryPageMapper(input, 1), 18))
                        .flatMap(RxMapper(FetchStep(repository, 5), 19) as io.reactivex.functions.Function<Any?, Publisher<Any?>>)
                }
            }

            1 -> {
                val domain = it as DomainModel
                // The click action captures both the owner and this domain model.
                SearchResultItem(domain, ItemAction(16, owner, domain))
            }

            2 -> {
                val error = it as Throwable
                // The error is converted by errorViewMapper and not rethrown, so the branch
                // returns Unit.
                owner.messageLiveData.i(owner.errorViewMapper.toSnackbarModel(error))
                Unit
            }

            // Kind 3 and the else branch repeat kind 2 exactly.
            3 -> {
                val error = it as Throwable
                owner.messageLiveData.i(owner.errorViewMapper.toSnackbarModel(error))
                Unit
            }

            else -> {
                val error = it as Throwable
                owner.messageLiveData.i(owner.errorViewMapper.toSnackbarModel(error))
                Unit
            }
        }
    }
}
