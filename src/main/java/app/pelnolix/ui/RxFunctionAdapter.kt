/*
 * Implements RxJava's Function so that many different mapping objects can pass through one class.
 * The delegate is stored untyped, and the integer kind chosen at construction decides how it is
 * cast, what it receives and what type its result is cast to. Most branches forward the argument
 * and check the result type, while some build the result themselves, as in the error and success
 * wrapping. A kind that does not match its delegate throws ClassCastException on the first apply,
 * not at construction. Because every result cast is to a non-null type, a null result throws
 * NullPointerException.
 */
package app.pelnolix.ui

import app.category2.CategorySyncAction
import app.common.ErrorHandler
import app.common.ResultMapper
import app.dispatch.LambdaDispatcher
import app.feed.mapper.FeedFetchLambda
import app.feed.mapper.FeedTransform
import app.feed.mapper.QueryInputMapper
import app.feed.query.FeedQueryInput
import app.main.BeaconStatisticsMapper
import app.main.MainViewModel
import app.main.ViewModelMappingLambda
import app.reactive.VoucherActionMappers
import app.result.LceResult
import category.RepoEvent
import category.RepoEventFunction
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.api.model.BeaconStatisticsRequest
import pelnolix.ReceiverDispatchFunction
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import items.ItemState
import lce.LceTransform
import mapping.ItemMappingLambda
import app.results.DeleteResult
import result.ErrorValue
import result.SuccessResult
import place.bookmark.BookmarkQueryInput
import profile.Content
import settingsProvider.EventEmitter
import voucherCacheProvider.CityQueryProvider

public class RxFunctionAdapter(
  private val delegate: Any,
  private val kind: Int,
) : Function<Any, Any> {
  // Selects the wrapped mapping by [kind] and casts its result to the expected type.
  override fun apply(p1: Any): Any  {
    // Kind 8 and kind 0 have no branch of their own, so they fall to the else case.
    when (kind) {
      // Kinds 1 and 2 run identical code, and the lambda must return a SingleSource or the cast
      // throws.
      1 -> {
        val lambda = delegate as ViewModelMappingLambda
        val _result = lambda.invoke(p1)
        return (`_result` as SingleSource<*>)
      }
      2 -> {
        val lambda = delegate as ViewModelMappingLambda
        val _result = lambda.invoke(p1)
        return (`_result` as SingleSource<*>)
      }
      3 -> {
        val mapper = delegate as BeaconStatisticsMapper
        val _result = mapper.invoke(p1)
        return (`_result` as BeaconStatisticsRequest)
      }
      // Same lambda type as kinds 1 and 2, but here the result must be a CompletableSource.
      4 -> {
        val lambda = delegate as ViewModelMappingLambda
        val _result = lambda.invoke(p1)
        return (`_result` as CompletableSource)
      }
      // Ignores p1. Completable.fromCallable is lazy, so the CityQueryProvider built over the view
      // model's beaconLogDao runs only when the returned Completable is subscribed.
      5 -> {
        val viewModel = delegate as MainViewModel
        val beaconLogDao = viewModel.beaconLogDao
        return Completable.fromCallable(CityQueryProvider(beaconLogDao, 2))
      }
      // Kinds 6 and 7 only check that the call returned Unit, so their value lies in the call's
      // side effects.
      6 -> {
        val lambda = delegate as ItemMappingLambda
        val _result = lambda.invoke(p1)
        return (`_result` as Unit)
      }
      7 -> {
        val dispatcher = delegate as LambdaDispatcher
        val _result = dispatcher.invoke(p1)
        return (`_result` as Unit)
      }
      // Generics are erased, so the delegate cast checks only that it is a one-argument function.
      // The Content cast on the result is the real check.
      9 -> {
        val mappers = delegate as (Any?) -> Any?
        val _result = mappers.invoke(p1)
        return (`_result` as Content)
      }
      10 -> {
        val emitter = delegate as EventEmitter
        val _result = emitter.invoke(p1)
        return (`_result` as ItemState)
      }
      11 -> {
        val action = delegate as CategorySyncAction
        val _result = action.invoke(p1)
        return (`_result` as List<*>)
      }
      12 -> {
        val mapper = delegate as ResultMapper
        val _result = mapper.invoke(p1)
        return (`_result` as DeleteResult)
      }
      // p1 must be a Throwable. The handler's error parser turns it into an app error, which is
      // wrapped in an ErrorValue.
      13 -> {
        val handler = delegate as ErrorHandler
        val appError = handler.errorParser.parseError((p1 as Throwable))
        return ErrorValue(appError)
      }
      // The cast only checks the delegate type, and the mapper is never invoked: p1 is wrapped
      // unchanged in a SuccessResult.
      14 -> {
        delegate as ResultMapper
        return SuccessResult(p1)
      }
      15 -> {
        // Like kind 13, but the delegate itself parses the Throwable into the app error.
        val errorParser = delegate as ReceiverDispatchFunction
        val appError = errorParser.invoke((p1 as Throwable))
        return ErrorValue(appError)
      }
      16 -> {
        val lambda = delegate as ItemMappingLambda
        val _result = lambda.invoke(p1)
        return (`_result` as ItemState)
      }
      // Kinds 17 and 18 run identical code.
      17 -> {
        val transform = delegate as LceTransform
        val _result = transform.invoke(p1)
        return (`_result` as LceResult)
      }
      18 -> {
        val transform = delegate as LceTransform
        val _result = transform.invoke(p1)
        return (`_result` as LceResult)
      }
      // Reuses the LambdaDispatcher type of kind 7 but expects an ItemState instead of Unit.
      19 -> {
        val dispatcher = delegate as LambdaDispatcher
        val _result = dispatcher.invoke(p1)
        return (`_result` as ItemState)
      }
      // Only here is the argument cast before the call, so a non-LceResult input fails in this
      // branch rather than inside the function.
      20 -> {
        val function = delegate as RepoEventFunction
        val _result = function.invoke(p1 as LceResult)
        return (`_result` as RepoEvent)
      }
      // FeedTransform serves kinds 21, 23, 25, 26, 27 and the else branch, and only the result
      // cast differs. The kind must therefore match what that particular transform returns.
      21 -> {
        val transform = delegate as FeedTransform
        val _result = transform.invoke(p1)
        return (`_result` as List<*>)
      }
      22 -> {
        val lambda = delegate as FeedFetchLambda
        val _result = lambda.invoke(p1)
        return (`_result` as Feed)
      }
      23 -> {
        val transform = delegate as FeedTransform
        val _result = transform.invoke(p1)
        return (`_result` as Feed)
      }
      // EventEmitter also serves kind 10, which expects an ItemState rather than a
      // BookmarkQueryInput.
      24 -> {
        val emitter = delegate as EventEmitter
        val _result = emitter.invoke(p1)
        return (`_result` as BookmarkQueryInput)
      }
      25 -> {
        val transform = delegate as FeedTransform
        val _result = transform.invoke(p1)
        return (`_result` as List<*>)
      }
      26 -> {
        val transform = delegate as FeedTransform
        val _result = transform.invoke(p1)
        return (`_result` as List<*>)
      }
      27 -> {
        val transform = delegate as FeedTransform
        val _result = transform.invoke(p1)
        return (`_result` as Int)
      }
      28 -> {
        val mapper = delegate as QueryInputMapper
        val _result = mapper.invoke(p1)
        return (`_result` as FeedQueryInput)
      }
      else -> {
        // Reached by kind 0, kind 8, negatives and anything above 28. All of them treat the
        // delegate as a FeedTransform returning an Int.
        val transform = delegate as FeedTransform
        val _result = transform.invoke(p1)
        return (`_result` as Int)
      }
    }
  }
}
