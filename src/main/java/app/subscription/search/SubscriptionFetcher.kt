/*
 * Kind-switched function building the reactive pipelines behind the subscription search. Kind 5 is
 * the full load: it emits a loading state first, fetches a page, stores it through kind 6,
 * resolves it against stored entities through kind 3, maps failures to an error result through
 * kind 4 and pairs every emission with the request.
 */
package app.subscription.search

import app.request.NewEntitiesLogger
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.component.share.model.data.paging.getOffset
import combine.PageCombiner
import handler.PageHandler
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.sentry.okhttp.h_2
import kotlin.Function1
import model.SearchDomain
import org.reactivestreams.Publisher
import app.result.ErrorResult
import state.LoadingState
import subscription.SubscriptionQueryInput

class SubscriptionFetcher(private val repository: SearchRepository, private val kind: Int) :
    Function1<Any, Any>{

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any {
        return when (kind) {
            // Fetches a page from the network and hands it on for storing.
            0 -> {
                // Kind 0: ignoreElement drops the page, leaving a Completable that only signals
                // completion or error.
                val input = p1 as SubscriptionQueryInput
                repository.fetchNetwork(input)
                    .doOnSuccess(PageHandler(9, repository, input))
                    .ignoreElement()
            }
            // Streams the stored page combined with the stored total.
            1 -> {
                val input = p1 as SubscriptionQueryInput

                val searchInput = input.searchInput

                val perPageStream = repository.subscriptionDao::perPageStream
                val mapEntity = ContentProperty

                val totalFlow =
                    repository.subscriptionDao.pageMeta().map(ResultMappers.totalExtractor)

                // Reads 10 rows from the offset that getOffset derives from the page with the same
                // size of 10. distinctUntilChanged on both flows stops combineLatest from
                // re-emitting when the DAO reports unchanged results.
                val pageFlow =
                    perPageStream(
                        getOffset(searchInput.page, 10),
                        10
                    )
                        .map(h_2(mapEntity, 24)).doOnNext(NewEntitiesLogger)
                        .distinctUntilChanged()

                // Emits nothing until both the page and the total have a value, then emits on
                // every change of either.
                Flowable
                    .combineLatest(
                        pageFlow,
                        totalFlow.distinctUntilChanged(),
                        PageCombiner(searchInput, 11)
                    )
            }
            // Kind 2 reads the page meta once and keeps only completion or error.
            2 -> repository.subscriptionDao.pageMetaOnce().ignoreElement()
            // Resolves the fetched page against the stored subscriptions.
            3 -> {
                val remotePageContent = p1 as PageContent<Any>
                val content = remotePageContent.map(ResultMappers.subscriptionExtractor)
                val subscriptions = content.data.map { (it as SearchDomain).id }
                repository.subscriptionDao.getEntitiesByIds(subscriptions)
                    .map(ResultMappers.subscriptionListExtractor)
                    .map(PageHandler(8, repository, content))
            }
            // Used as the onErrorReturn handler in kind 5, so a failure ends the stream with one
            // ErrorResult.
            4 -> ErrorResult(repository.errorParser.parseError(p1 as Throwable))
            5 -> {
                val input = p1 as SubscriptionQueryInput
                // doOnSuccess replaces the stored subscriptions before flatMapPublisher queries
                // them, and subscribeOn(io) runs the fetch and that write off the subscriber's
                // thread.
                repository.fetchNetwork(input)
                    .map(ResultMappers.contentConverter)
                    .doOnSuccess { SubscriptionFetcher(repository, 6)(it) }
                    .subscribeOn(Schedulers.io())
                    .flatMapPublisher { SubscriptionFetcher(repository, 3)(it) as Publisher<Any> }
                    .map(ResultMappers.pageContentWrapper)
                    .startWith(LoadingState())
                    .onErrorReturn(
                        SubscriptionFetcher(repository, 4)
                    ).map(
                        SearchInputMapper(input, 2)
                    )
            }
            // Replaces the stored subscriptions with the page's data.
            else -> {
                val response = p1 as PageContent<*>
                // Any kind outside 0-5 writes the page data and returns Unit.
                repository.subscriptionDao.replace(response.data)
                Unit
            }
        }
    }
}
