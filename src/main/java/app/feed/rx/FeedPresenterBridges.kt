package app.feed.rx

import app.feed.mapper.FeedFetchLambda
import app.feed.query.FeedQueryInput
import app.feed.ui2.FeedStateMapper
import app.feed.ui2.FeedUpdateHandler
import app.feed.ui2.FetchResultToStateRef
import app.feed.ui2.PairToDataRef
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.database.feed.model.Feed
import pageload.FetchResult
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter

// SwitchFunction's feed branches: R8's static bridges of FeedPresenter's lambdas, each runs its handler on the value.
fun FeedPresenter.Companion.mapUpdateSource(handler: FeedUpdateHandler, value: Any) = handler(value)!!
fun FeedPresenter.Companion.mapUpdateResult(handler: FeedUpdateHandler, value: Any) = handler(value)!!
fun FeedPresenter.Companion.mapUpdateEvent(handler: FeedUpdateHandler, value: Any) = handler(value)!!
fun FeedPresenter.Companion.mapUpdateBatch(handler: FeedUpdateHandler, value: Any) = handler(value)!!
fun FeedPresenter.Companion.mapUpdateOutcome(handler: FeedUpdateHandler, value: Any) = handler(value)!!
fun FeedPresenter.Companion.mapUpdateNotice(handler: FeedUpdateHandler, value: Any) = handler(value)!!
fun FeedPresenter.Companion.mapFetchResult(handler: FeedFetchLambda, value: Any) = handler(value)!!

// SwitchFunction's mapping branches: the value as the type its mapper takes (the casts R8's bridges made)
@Suppress("UNCHECKED_CAST")
operator fun FeedStateMapper.invoke(value: Any) = invoke(value as Pair<FeedQueryInput, FetchResult<PageContent<Feed>>>)
operator fun FetchResultToStateRef.invoke(value: Any) = invoke(value as FetchResult<*>)
@Suppress("UNCHECKED_CAST")
operator fun PairToDataRef.invoke(value: Any) = invoke(value as Pair<FeedQueryInput, FetchResult<*>>)

/** [FeedPresenter.bindOperation] with the view model's R8 lambda as what to do once a notification is hidden. */
fun FeedPresenter.bindOperation(feedRepository: app.feed.mapper.FeedRepository2, onHiddenSuccess: app.compose.ActionLambda) =
    bindOperation(feedRepository) { onHiddenSuccess() }

/** flatMap over the tree's untyped Rx function (category.LambdaFunction), whose results are the publishers. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> io.reactivex.Flowable<T>.flatMap(mapper: category.LambdaFunction): io.reactivex.Flowable<Any> =
    flatMap { mapper.apply(it) as org.reactivestreams.Publisher<Any> }

/** doOnNext with the tree's untyped consumer (app.feed.mapper.DispatchingConsumer) over a stream of nullable values. */
fun <T> io.reactivex.Flowable<T>.doOnNext(consumer: app.feed.mapper.DispatchingConsumer): io.reactivex.Flowable<T> =
    doOnNext { consumer.accept(it as Any) }

/** LiveData's R8 `i` (setValue) on a value this package declares as LiveData and creates as MutableLiveData. */
fun <T> androidx.lifecycle.LiveData<T>.i(value: T) {
    (this as androidx.lifecycle.MutableLiveData<T>).value = value
}
