/*
 * Adapts many callback objects to one RxJava Consumer: the type code picks the class that target
 * is cast to and the call that receives each emitted value. Codes 0 to 4 pass the value to
 * FeedPresenter dispatch methods, with target cast to a nullable FeedNavigationHandler. The listed
 * codes from 6 up invoke target directly. Unlisted codes, such as 5 or 10, treat target as any
 * one-argument function.
 */
package app.feed.ui2

import app.auth2.ActionHandler
import app.functions.SettingViewModelHandler
import app.functions.ThrowableReporter
import app.install.ErrorLogReference
import app.install.LogMessageAction
import app.navigation.NavigationLambda
import app.navigation4.NavActionLogger
import app.prompt.DialogActionHandler
import app.prompt.ErrorReporterRef
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import io.reactivex.functions.Consumer
import app.core.ErrorLogger
import garrevio.ConfigResult
import pelnolix.ReceiverDispatchFunction

class DispatchConsumer(val target: Any?, val type: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // A code paired with a target of another class throws ClassCastException when a value
        // arrives, not when the consumer is built.
        when (type) {
            0 -> FeedPresenter.dispatchEvent(target as FeedNavigationHandler?, t)
            1 -> FeedPresenter.dispatchItem(target as FeedNavigationHandler?, t)
            2 -> FeedPresenter.dispatchResult(target as FeedNavigationHandler?, t)
            3 -> FeedPresenter.dispatchValue(target as FeedNavigationHandler?, t)
            4 -> FeedPresenter.dispatchUpdate(target as FeedNavigationHandler?, t)
            // Codes 6 and 7 make the same call, so LoadingAnimationController's own type decides
            // what happens, not this code.
            6 -> (target as LoadingAnimationController).invoke(t)
            7 -> (target as LoadingAnimationController).invoke(t)
            8 -> (target as DeleteClickHandler).invoke(t)
            9 -> (target as FeedAnalyticsLogger).invoke(t)
            11 -> (target as ActionHandler).invoke(t)
            12 -> (target as ErrorLogger).invoke(t)
            14 -> {
                // The handler does nothing with the value beyond checking its type.
                target as DialogActionHandler
                t as ConfigResult?
            }
            15 -> (target as ErrorReporterRef).invoke(t)
            19 -> (target as ActionHandler).invoke(t)
            20 -> (target as ReceiverDispatchFunction).invoke(t)
            21 -> (target as SettingViewModelHandler).invoke(t)
            22 -> (target as ThrowableReporter).invoke(t)
            23 -> (target as LogMessageAction).invoke(t)
            24 -> (target as NavigationLambda).invoke(t)
            25 -> (target as ErrorLogReference).invoke(t)
            26 -> (target as ReceiverDispatchFunction).invoke(t)
            27 -> (target as ReceiverDispatchFunction).invoke(t)
            else -> (target as (Any?) -> Any?).invoke(t)
        }
    }
}
