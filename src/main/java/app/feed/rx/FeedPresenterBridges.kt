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
