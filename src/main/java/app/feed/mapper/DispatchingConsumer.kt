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
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import io.reactivex.functions.Consumer

// Forwards each emitted value to the target, whose type is selected by kind.
class DispatchingConsumer(val target: Any, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> (target as LoadingStateLambda).invoke(value)
            1 -> (target as FeedFetchLambda).invoke(value)
            2 -> (target as DispatchLambda).invoke(value)
            3 -> (target as FeedTransform).invoke(value)
            4 -> (target as FeedFetchLambda).invoke(value)
            5 -> (target as FeedLogLambda).invoke(value)
            6 -> (target as FeedLogLambda).invoke(value)
            7 -> (target as FeedTransform).invoke(value)
            8 -> (target as FeedFetchLambda).invoke(value)
            9 -> (target as FeedUpdateAction).invoke(value)
            10 -> (target as UndeliverableErrorHandler).invoke(value)
            11 -> (target as ActionDispatcherSelector).invoke(value)
            12 -> (target as ThrowableLogger).invoke(value)
            13 -> (target as ReceiverDispatchFunction).invoke(value)
            14 -> (target as ThrowableReporter).invoke(value)
            15 -> (target as ActionEventMapper).invoke(value)
            16 -> (target as ActionEventMapper).invoke(value)
            17 -> (target as SyncListener).invoke(value)
            18 -> (target as SyncListener).invoke(value)
            19 -> (target as SyncListener).invoke(value)
            20 -> (target as ActionHandler).invoke(value)
            21 -> FeedPresenter.relayToNavigationHandler(target as FeedNavigationHandler, value)
            22 -> FeedPresenter.passToNavigationHandler(target as FeedNavigationHandler, value)
            23 -> FeedPresenter.relayToAnalyticsLogger(target as FeedAnalyticsLogger, value)
            24 -> FeedPresenter.passToAnalyticsLogger(target as FeedAnalyticsLogger, value)
            25 -> FeedPresenter.forwardToNavigationHandler(target as FeedNavigationHandler, value)
            26 -> FeedPresenter.forwardToAnalyticsLogger(target as FeedAnalyticsLogger, value)
            27 -> FeedPresenter.deliverToAnalyticsLogger(target as FeedAnalyticsLogger, value)
            28 -> FeedPresenter.sendToAnalyticsLogger(target as FeedAnalyticsLogger, value)
            else -> FeedPresenter.handOverToAnalyticsLogger(target as FeedAnalyticsLogger, value)
        }
    }
}
