/*
 * Runs one action chosen by kind when invoked with no arguments. Some kinds return a value read
 * from or built from target, some dispatch an action to a view model's state holder, and some pass
 * a feed item's id and media flag to a holder's callback. target is cast to the type each kind
 * expects, so a mismatched kind and target throws ClassCastException.
 */
package app.compose

import androidx.lifecycle.D0_2
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import app.feed.mapper.DispatchingConsumer
import app.feed.rx.FeedDetailsViewModel
import app.feed.rx.FeedDetailsViewState
import app.feed3.ThrowableReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.sentry.config.a_2
import loginui.LoginFragmentProvider
import app.playback.ui.ModeLambda
import app.feed.ui.NotificationViewHolder
import app.feed.ui.NotificationViewHolder2
import app.feed.ui.NotificationViewHolder3
import auth.otp.OtpAction.RequestCode as OtpEventAction
import auth.otp.OtpFragmentLambda
import auth.otp.OtpScreenState
import auth.otp.OtpViewModel
import pelnolix.ReceiverDispatchFunction
import app.auth.register.RegisterFragmentLambda
import registerdetail.RegisterAccountDetailAction
import app.talsavia.TalsaViaLambda
import app.talsavia.TalsaViaViewModel
import text.TextRange
import kotlin.jvm.internal.Lambda

// Zero-argument lambda whose action depends on kind; target is the captured object.
class ActionLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? {
        val captured = target
        when (kind) {
            // Kind 0 returns target unchanged; the cast only checks that it is a TextRange.
            0 -> return captured as TextRange
            5 -> return (captured as LoginFragmentProvider).invoke() as D0_2
            // Returns the result of copy with isLoading set to true.
            8 -> return (captured as FeedDetailsViewState).copy(isLoading = true)
            // Passes Unit to viewStateLive's i and returns that same Unit.
            9 -> { val live = (captured as FeedDetailsViewModel).viewStateLive; val unit = Unit; live.i(unit); return unit }
            10 -> { val action = OtpEventAction; val z = captured as OtpViewModel; z.timeLeftFlow.dispatch(action); return Unit }
            11 -> return (captured as OtpFragmentLambda).invoke() as D0_2
            // A null or non-Boolean enabledState value throws at this cast.
            12 -> { val value = (captured as OtpScreenState).enabledState.value as Boolean; return value }
            15 -> return (captured as RegisterFragmentLambda).invoke() as D0_2
            17 -> { val action = RegisterAccountDetailAction.INSTANCE; val v = captured as TalsaViaViewModel; v.stateHolder.dispatch(action); return Unit }
            18 -> return (captured as TalsaViaLambda).invoke() as D0_2
            // Runs the mode lambda for its effect and always reports true.
            19 -> { (captured as ModeLambda).invoke(); return true }
            // Nothing is called when generalInfo, its feed or likeHandler is null. Otherwise the
            // handler gets the feed's id and isMediaOpened. Every unlisted kind falls through to
            // the last branch, which does the same with onBookmarkAction.
            27 -> { val holder = captured as NotificationViewHolder; holder.generalInfo?.feed?.let { (holder.likeHandler as Function2<Any?, Any?, Any?>?)?.invoke(it.id, it.isMediaOpened) }; return Unit }
            28 -> { val holder = captured as NotificationViewHolder2; holder.notification?.feed?.let { (holder.feedCallback as Function2<Any?, Any?, Any?>?)?.invoke(it.id, it.isMediaOpened) }; return Unit }
            else -> { val holder = captured as NotificationViewHolder3; holder.generalInfo?.feed?.let { (holder.onBookmarkAction as Function2<Any?, Any?, Any?>?)?.invoke(it.id, it.isMediaOpened) }; return Unit }
        }
    }
}
