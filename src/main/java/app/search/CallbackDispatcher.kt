/*
 * Adapts one captured target object to many callback interfaces at once. Each overridden method
 * casts target to the type that callback needs and forwards its arguments, while kind picks a
 * branch in combine, refresh and test. Nothing else is stored, so the caller must pair the target
 * with a kind that matches the interface it is registered as. A mismatch shows up only as a
 * ClassCastException when the callback fires.
 */
package app.search

import app.disposal.MultiCallbackAdapter
import app.dispatch.DispatchLambda
import app.dispatch.ScreenLambda
import app.messaging.socket.ConversationEvent
import app.messaging.socket.DispatchLambda as SocketDispatchLambda
import app.messaging.socket.MessageSocketManager
import app.beacon.notilist.BeaconNotificationsViewModel
import app.feed.rx.FeedDetailsViewState as CategoryEvent
import app.feed.rx.FeedDetailsViewModel
import app.feed.rx.InputSelector
import app.feed.ui2.FilterSelector
import app.feed.ui2.HomeViewState
import app.filter.HomeFilterState
import app.reactive.LongSparseMap
import category.CategoriesViewState
import cloud.fenvatia.notifyme.App
import logging.Logger
import mapping.ListMapper
import activityresult.ResultCallback
import activityresult.ActivityResult as ResultPayload
import profile.ProfileViewState as UserState
import widget.state.Refreshable
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.encoders.EncodingException
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import io.sentry.L0_2
import io.sentry.android.core.SentryAndroidOptions
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import okhttp3.Call
import okhttp3.EventListener

/**
 * Shared callback adapter: [kind] selects which behaviour is applied to the captured [target].
 */
class CallbackDispatcher constructor(
    val target : Any, val kind : Int
)  : OnFailureListener, Predicate<Any>, OnSuccessListener<Any?>, FlowableOnSubscribe<Any?>, L0_2<SentryAndroidOptions>, Refreshable, EventListener.Factory,
        BiFunction<Any?, Any?, Any?>, ListMapper, ResultCallback<ResultPayload> {
    /**
     * Returns the same target listener for every call, so all calls share one EventListener
     * instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Applies target to each element in order and returns a new list of the same size; an empty
     * list gives an empty list.
     */
    override fun mapList(list: List<Any?>): Any {
        return list.map { (target as (Any?) -> Any?).invoke(it) }
    }


    /**
     * Requires target to be App, whose environment repository supplies the environment name. Also
     * turns on historical ANR reporting with thread dumps, installs a before-send hook built with
     * kind 5, and disables profiling with a sample rate of 0.0.
     */
    override fun b(options: SentryAndroidOptions) {
        with(options) {
            environment = (target as App).getEnvRepository().currentEnvironment().name
            isReportHistoricalAnrs = true
            isAttachAnrThreadDump =  true
            setBeforeSend(MultiCallbackAdapter(5))
            profilesSampleRate = 0.0
        }
    }

    /**
     * Throws NullPointerException if the chosen target returns null, because this interface needs
     * a non-null result.
     */
    override fun apply(t1: Any, t2: Any): Any = combine(t1, t2)!!

    /**
     * Kinds 13 and 14 pass both values uncast; the other branches cast t1 first (and t2 too for 25
     * and 17), so a value of the wrong type fails here. Any unlisted kind, such as 7, falls
     * through to the HomeViewState branch.
     */
    private fun combine(t1: Any?, t2: Any?): Any? {
        return when(kind) {
            5 -> (target as DispatchLambda).invoke(t1 as UserState, t2)
            25 -> (target as FilterSelector).invoke(t1 as Unit, t2 as app.filter.FilterModel)
            13, 14 -> (target as DispatchLambda).invoke(t1, t2)
            18 -> (target as DispatchLambda).invoke(t1 as CategoryEvent, t2)
            11 -> (target as ScreenLambda).invoke(t1 as CategoriesViewState, t2)
            22 -> (target as ScreenLambda).invoke(t1 as HomeFilterState, t2)
            17 -> (target as InputSelector).invoke(t1 as app.feed.rx.ShowAction, t2 as app.feed.rx.LoadFeedDetailsById)
            else -> (target as ScreenLambda).invoke(t1 as HomeViewState, t2)
        }
    }

    /**
     * Kind 0 runs a plain function, kind 4 pushes true into the notifications refresh relay, and
     * kind 16 asks the feed details model to refresh. Any other kind calls the home state's
     * pull-to-refresh handler.
     */
    override fun refresh() {
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            4 -> {
                val notificationsViewModel = (target as BeaconNotificationsViewModel)
                notificationsViewModel.refreshRelay.onNext(true)
            }
            16 -> {
                (target as FeedDetailsViewModel).dispatchRefresh()
            }
            else -> (target as HomeViewState).onPullToRefresh.invoke()
        }
    }

    /**
     * Stores the emitter on the socket manager so later events can be pushed through it. It then
     * emits the current connection state at once, so a new subscriber does not wait for the next
     * change.
     */
    override fun subscribe(e: FlowableEmitter<Any?>) {
        with (target as MessageSocketManager) {
            this.emitter = e as FlowableEmitter<ConversationEvent>
            e.onNext(
                when (socket.connected()) {
                    true -> ConversationEvent.CONNECTED
                    else -> ConversationEvent.DISCONNECTED
                }
            )
        }
    }

    /**
     * Kind 3 treats target as a function whose result is cast to Boolean; every other kind invokes
     * target as LongSparseMap.
     */
    override fun test(t: Any): Boolean {
        return when(kind) {
            3 -> {
                (target as (Any) -> Any).invoke(t) as Boolean
            }
            else -> {
                (target as LongSparseMap).invoke(t) as Boolean
            }
        }
    }

    /**
     * Passes the exception unchanged to the target function.
     */
    override fun onFailure(e: Exception) {
        (target as (Exception) -> Unit).invoke(e)
    }

    override fun onSuccess(t: Any?) {
        (target as (Any?) -> Unit).invoke(t)
    }

    /**
     * Forwards the activity result unchanged to the socket dispatch lambda.
     */
    override fun onResult(t: ResultPayload) {
        (target as SocketDispatchLambda).invoke(t)
    }
}
