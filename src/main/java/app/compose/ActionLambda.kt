package app.compose

import androidx.lifecycle.D0_2
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import app.feed.mapper.DispatchingConsumer
import events.EventEmitter
import app.feed.rx.FeedDetailsViewModel
import app.feed.rx.FeedDetailsViewState
import feeddetails.ForecastFunction
import feedlist.FeedViewModel3
import app.feed3.ThrowableReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.sentry.config.a_2
import loginui.LoginFragmentProvider
import app.playback.ui.ModeLambda
import app.feed.ui.NotificationViewHolder
import app.feed.ui.NotificationViewHolder2
import app.feed.ui.NotificationViewHolder3
import otp.OtpEventAction
import auth.otp.OtpFragmentLambda
import auth.otp.OtpScreenState
import auth.otp.OtpViewModel
import pelnolix.ReceiverDispatchFunction
import app.auth.register.RegisterFragmentLambda
import registerdetail.RegisterAccountDetailAction
import app.talsavia.TalsaViaLambda
import app.talsavia.TalsaViaViewModel
import session.ConfigStore
import session.SessionProvider
import text.TextRange
import textfield.FieldMode
import textfield.FieldState
import textfield.FilterState
import textfield.ItemPredicate
import units.PackedPair
import units.PackedValue
import utils.LogUtils
import kotlin.jvm.internal.Lambda

// Zero-argument lambda whose action depends on kind; target is the captured object.
class ActionLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? {
        val captured = target
        when (kind) {
            0 -> return captured as TextRange
            4 -> { val i = captured as PackedPair; val g = a_2.g(i.first, i.second); return PackedValue(g) }
            5 -> return (captured as LoginFragmentProvider).invoke() as D0_2
            8 -> return (captured as FeedDetailsViewState).copy(isLoading = true)
            9 -> { val live = (captured as FeedDetailsViewModel).viewStateLive; val unit = Unit; live.i(unit); return unit }
            10 -> { val action = OtpEventAction.INSTANCE; val z = captured as OtpViewModel; z.timeLeftFlow.dispatch(action); return Unit }
            11 -> return (captured as OtpFragmentLambda).invoke() as D0_2
            12 -> { val value = (captured as OtpScreenState).enabledState.value as Boolean; return value }
            15 -> return (captured as RegisterFragmentLambda).invoke() as D0_2
            17 -> { val action = RegisterAccountDetailAction.INSTANCE; val v = captured as TalsaViaViewModel; v.stateHolder.dispatch(action); return Unit }
            18 -> return (captured as TalsaViaLambda).invoke() as D0_2
            19 -> { (captured as ModeLambda).invoke(); return true }
            20 -> return FieldState.stateOf(captured as FieldState).ext(FieldMode.PRIMARY)
            21 -> { val filter = captured as FilterState; if (filter.key != null) { filter.items.t(ItemPredicate(1, 4)); filter.scope?.invalidate() }; return Unit }
            22 -> { val provider = captured as SessionProvider; val key = provider.key(); return (provider.store as ConfigStore).lookup(key) }
            23 -> {
                val t = T_2()
                val viewModel = captured as FeedViewModel3
                viewModel.feedSource.distinctUntilChanged().switchMap(ForecastFunction(EventEmitter(viewModel, 21), 2)).distinctUntilChanged().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(DispatchingConsumer(ReceiverDispatchFunction(1, t, T_2::class.java, "setValue", "setValue(Ljava/lang/Object;)V", 0, 15), 13), DispatchingConsumer(ThrowableReporter.INSTANCE, 14)).let { LogUtils.addTo(it, viewModel.disposables) }
                return t
            }
            27 -> { val holder = captured as NotificationViewHolder; holder.item?.feed?.let { holder.onFeedClick?.invoke(it.getId(), it.isMediaOpened()) }; return Unit }
            28 -> { val holder = captured as NotificationViewHolder2; holder.item?.feed?.let { holder.onFeedClick?.invoke(it.getId(), it.isMediaOpened()) }; return Unit }
            else -> { val holder = captured as NotificationViewHolder3; holder.item?.feed?.let { holder.onFeedClick?.invoke(it.getId(), it.isMediaOpened()) }; return Unit }
        }
    }
}
