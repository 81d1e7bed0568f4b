/*
 * Adapts a stored handler object into an RxJava Consumer by casting it to the handler type that
 * the integer kind selects and invoking it with each emitted value. The kind is fixed at
 * construction, so a caller must pair each handler with its matching code. A mismatch surfaces
 * only when accept runs, as a ClassCastException. Kinds 16 to 18 and any value above 28 fall to
 * the else branch, which treats the handler as a SearchDispatchReference.
 */
package app.action.mapping

import app.feed.ui2.DeleteClickHandler
import app.explore.handlers.ActionHandler
import app.subscription.search.SubscriptionFetcher
import app.subscription.search.LoadingIndicator
import app.subscription.search.LoadingToggle
import app.compose.lambdas.ActionLambda
import app.search2.DispatchLambda
import app.place.search.SearchFetchLambda
import app.place.search.SearchDispatchReference
import pelnolix.MultiLambda
import app.profile.export.PermissionStateMapper
import app.profile.export.ErrorLoggerReference
import permission.StoragePermissionResult as DataResult
import app.privacy.PrivacyUpdateCallback
import app.privacy.ContractPrivacyUpdater
import app.pelnolix.ui.AdaptedCallbackReference
import alerts.ErrorLogger
import app.membership.PageEventHandler
import io.reactivex.functions.Consumer

/**
 * Nothing checks at construction that kind agrees with the runtime type of handler.
 */
internal class DelegatingConsumer(private val handler: Any, private val kind: Int) : Consumer<Any> {
  override fun accept(t: Any) {
    when (kind) {
      // FeedLogLambda is itself a Consumer, but here it is called through invoke, so whatever it
      // returns is dropped.
      0 -> (handler as FeedLogLambda)(t)
      1 -> (handler as DeleteClickHandler)(t)
      2 -> (handler as ActionHandler)(t)
      3 -> (handler as SubscriptionFetcher)(t)
      4 -> (handler as LoadingIndicator)(t)
      // Several kinds run identical code, for example 4 and 5, or 10, 11 and 13; only the number
      // differs.
      5 -> (handler as LoadingIndicator)(t)
      6 -> (handler as LoadingToggle)(t)
      7 -> (handler as LoadingToggle)(t)
      8 -> (handler as ActionLambda)(t)
      9 -> (handler as DispatchLambda)(t)
      10 -> (handler as SearchFetchLambda)(t)
      11 -> (handler as SearchFetchLambda)(t)
      12 -> (handler as MultiLambda)(t)
      13 -> (handler as SearchFetchLambda)(t)
      // Only kinds 14 and 15 also cast the emitted value, so an emission of another type fails at
      // this line rather than inside the handler.
      14 -> (handler as PermissionStateMapper)(t as DataResult)
      15 -> (handler as ErrorLoggerReference)(t as Throwable)
      19 -> (handler as SearchDispatchReference)(t)
      20 -> (handler as DispatchLambda)(t)
      21 -> (handler as PrivacyUpdateCallback)(t)
      22 -> (handler as PrivacyUpdateCallback)(t)
      23 -> (handler as ContractPrivacyUpdater)(t)
      24 -> (handler as SearchDispatchReference)(t)
      25 -> (handler as AdaptedCallbackReference)(t)
      26 -> (handler as ErrorLogger)(t)
      27 -> (handler as PageEventHandler)(t)
      28 -> (handler as PageEventHandler)(t)
      else -> (handler as SearchDispatchReference)(t)
    }
  }
}
