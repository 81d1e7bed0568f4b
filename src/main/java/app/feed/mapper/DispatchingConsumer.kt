/*
 * Adapts one untyped target object to an RxJava Consumer so it can subscribe to a stream. kind is
 * fixed at construction, and on every accept it chooses which handler type the target is cast to
 * before the emitted value is passed on. Kind 14 never touches target and reports to a shared
 * static reporter.
 */
package app.feed.mapper

import app.auth2.ActionHandler
import app.auth2.SyncListener
import app.bootstrap.UndeliverableErrorHandler
import app.feed.rx.ActionDispatcherSelector
import app.feed.rx.ThrowableLogger
import app.feed.ui2.FeedAnalyticsLogger
import app.feed.ui2.FeedNavigationHandler
import app.feed3.ThrowableReporter
import app.filter.ActionEventMapper
import app.messaging.socket.DispatchLambda
import pelnolix.ReceiverDispatchFunction
import io.reactivex.functions.Consumer

// Forwards each emitted value to the target, whose type is selected by kind.
class DispatchingConsumer(val target: Any, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        // Several kinds share a handler type; for example 1, 4 and 8 all cast to FeedFetchLambda.
        // A target of the wrong type is not caught at construction and only throws
        // ClassCastException when the first value arrives.
        when (kind) {
            1 -> (target as FeedFetchLambda).invoke(value)
            2 -> (target as DispatchLambda).invoke(value)
            3 -> (target as FeedTransform).invoke(value)
            4 -> (target as FeedFetchLambda).invoke(value)
            5 -> (target as FeedLogLambda).invoke(value)
            6 -> (target as FeedLogLambda).invoke(value)
            7 -> (target as FeedTransform).invoke(value)
            8 -> (target as FeedFetchLambda).invoke(value)
            // Kinds 10, 12 and 14 also cast the value to Throwable, so they only fit error
            // streams; any other value throws ClassCastException.
            10 -> (target as UndeliverableErrorHandler).invoke(value as Throwable)
            11 -> (target as ActionDispatcherSelector).invoke(value)
            12 -> (target as ThrowableLogger).invoke(value as Throwable)
            13 -> (target as ReceiverDispatchFunction).invoke(value)
            // target is ignored here, so any object can be passed for this kind.
            14 -> ThrowableReporter.REPORTER(value as Throwable)
            15 -> (target as ActionEventMapper).invoke(value)
            16 -> (target as ActionEventMapper).invoke(value)
            17 -> (target as SyncListener).invoke(value)
            18 -> (target as SyncListener).invoke(value)
            19 -> (target as SyncListener).invoke(value)
            20 -> (target as ActionHandler).invoke(value)
            21 -> (target as FeedNavigationHandler).invoke(value)
            22 -> (target as FeedNavigationHandler).invoke(value)
            23 -> (target as FeedAnalyticsLogger).invoke(value)
            24 -> (target as FeedAnalyticsLogger).invoke(value)
            25 -> (target as FeedNavigationHandler).invoke(value)
            26 -> (target as FeedAnalyticsLogger).invoke(value)
            27 -> (target as FeedAnalyticsLogger).invoke(value)
            // Kind 9 has no branch, so it reaches the else branch below, as does any kind outside
            // 1 to 28, including zero and negatives. The target is then treated as
            // FeedAnalyticsLogger.
            28 -> (target as FeedAnalyticsLogger).invoke(value)
            else -> (target as FeedAnalyticsLogger).invoke(value)
        }
    }
}
