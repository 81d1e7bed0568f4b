/*
 * Adapts a stored target to RxJava's Function by kind. Most kinds invoke the target with the value
 * and cast the result to the type the downstream operator needs. Some kinds delegate to
 * FeedPresenter mappers or build an ErrorState directly. Target and kind are fixed at
 * construction, and a mismatched target or result type fails with ClassCastException only when
 * apply runs. Kinds 13, 19 and any number outside the listed cases fall to the final branch, which
 * treats target as a ClickAction.
 */
package app.feed.rx

import app.actions.LocalLogMapper
import app.bridge.ProxyHandler
import app.filter.HomeFilterViewModel
import app.filter.ReceiveFilterIntent
import app.filter.filterStates
import app.actions.ResultMapper
import app.auth2.ActionHandler
import app.feed.mapper.FeedFetchLambda
import app.feed.ui2.BeaconResult
import app.feed.ui2.FeedDeleteHandler
import app.feed.ui2.FeedStateMapper
import app.feed.ui2.FeedUpdateHandler
import app.feed.ui2.FetchResultToStateRef
import app.feed.ui2.PairToDataRef
import app.feed.ui2.TimelineResult
import app.feed3.TranslateViewState
import app.functions.SettingActionSelector
import app.home.MultiActionLambda
import app.inject.factory.EventHandlerLambda
import app.placedetails.ClickAction
import app.prompt.DialogActionHandler
import app.results.DeleteResult
import settingsProvider.EventEmitter
import app.ui.ItemState
import garrevio.ConfigResult
import profile.ActionMapper
import profile.Content
import app.result.ErrorState
import app.loading.LoadResult
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter

class SwitchFunction(val target: Any, val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        return when (kind) {
            // FeedDetailsViewModel uses kind 0 to wrap its mark-read lambda for
            // switchMapCompletable and kind 1 to wrap its load lambda for switchMap.
            0 -> (target as FeedDetailsLambda2)(value) as CompletableSource
            1 -> (target as FeedDetailsLambda2)(value) as ItemState
            2 -> (target as EventEmitter)(value) as ItemState
            3 -> (target as (Any) -> Any?)(value) as TranslateViewState
            // HomeFilterViewModel: the filter states for a received filter (its handler wraps the view model)
            4 -> ((target as ProxyHandler).target as HomeFilterViewModel).filterStates(value as ReceiveFilterIntent)
            5 -> (target as ActionHandler)(value) as SingleSource<*>
            // Kinds 6 to 12 pass the handler and the unconverted value to FeedPresenter helpers
            // and return their result without a cast here.
            6 -> FeedPresenter.mapUpdateSource(target as FeedUpdateHandler, value)
            7 -> FeedPresenter.mapUpdateResult(target as FeedUpdateHandler, value)
            8 -> FeedPresenter.mapFetchResult(target as FeedFetchLambda, value)
            9 -> FeedPresenter.mapUpdateEvent(target as FeedUpdateHandler, value)
            10 -> FeedPresenter.mapUpdateBatch(target as FeedUpdateHandler, value)
            11 -> FeedPresenter.mapUpdateOutcome(target as FeedUpdateHandler, value)
            12 -> FeedPresenter.mapUpdateNotice(target as FeedUpdateHandler, value)
            14 -> (target as FeedDeleteHandler)(value) as CompletableSource
            // Kinds 15 and 22 behave identically.
            15 -> (target as MultiActionLambda)(value) as ItemState
            16 -> (target as FeedStateMapper)(value) as Pair<*, *>
            17 -> (target as FetchResultToStateRef)(value) as BeaconResult
            18 -> (target as PairToDataRef)(value) as TimelineResult
            20 -> (target as EventHandlerLambda)(value) as MaybeSource<*>
            21 -> (target as SettingActionSelector)(value) as Boolean
            22 -> (target as MultiActionLambda)(value) as ItemState
            23 -> { (target as ClickAction)(value); throw NullPointerException() }
            24 -> (target as ActionMapper)(value) as Content
            25 -> (target as ActionHandler)(value) as ItemState
            // Kind 26 ignores target and wraps the value itself in an ErrorState.
            26 -> ErrorState(value)
            27 -> (target as LocalLogMapper)(value) as LoadResult
            28 -> (target as ResultMapper).invoke(value) as DeleteResult
            else -> (target as ClickAction)(value) as ItemState
        }
    }
}
