package login

import android.database.Cursor
import android.util.Base64
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import auth.AuthFilter
import cloud.fenvatia.notifyme.auth.login.LoginWithFbMissingInfoFragment
import com.appsflyer.internal.AFa1eSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFd1dSDK
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.hbb20.CountryCodePicker
import com.hbb20.u_2
import content.ContentViewModel
import feature.InstallCancellable
import feature.InstallStateListener
import feature.InstallSuccessCallback
import filter.ValueFilter
import gc.i_2
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import io.sentry.e1_2
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlin.text.trim
import phone.PhonePreviewBinder
import profile.ProfileState
import profile.ProfileViewModel
import refresh.RefreshListener
import state.ScreenState
import state.StateReducer
import util.DynamicFeatureManager

class ActionDispatcher(
    val target: Any?,
    val kind: Int
) : u_2, OnSuccessListener<Any?>, AFd1bSDK, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    RefreshListener, BiFunction<Any?, Any?, Any?>, Predicate<Any?>, FlowableOnSubscribe<Any?>,
    OnFailureListener, hc.b_2, e3.j_2, gc.g_2 {

    override fun apply(t1: Any?, t2: Any?): Any? {
        when (kind) {
            14 -> {
                val state = t1 as ScreenState
                return (target as StateReducer).invoke(state, t2) as ScreenState
            }
            else -> {
                val state = t1 as ProfileState
                return (target as StateReducer).invoke(state, t2) as ProfileState
            }
        }
    }

    override fun apply(t: Any?): Any? {
        when (kind) {
            13 -> return EventGDTLogger.a(target as EventGDTLogger, t as SessionEvent)
            else -> {
                val cursor = t as Cursor
                val store = target as i_2
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val logSource = cursor.getString(1)
                    store.l(count, cc.c_2.MESSAGE_TOO_OLD, logSource)
                }
                return null
            }
        }
    }

    override fun test(t: Any?): Boolean {
        when (kind) {
            15 -> return (target as AuthFilter).invoke(t) as Boolean
            19 -> return (target as ValueFilter).invoke(t) as Boolean
            27 -> return (target as ValueFilter).invoke(t) as Boolean
            else -> return (target as ValueFilter).invoke(t) as Boolean
        }
    }

    override fun subscribe(emitter: FlowableEmitter<Any?>) {
        val installer = target as DynamicFeatureManager
        val listener = InstallStateListener(emitter::onNext)
        val builder = be.a_2(14)
        (builder.b as ArrayList<Any?>).add("devConfig")
        val request = e1_2(builder)
        val ref = Ref.ObjectRef<Any?>()
        val manager = installer.installManager
        val task = manager.e(request)
        val onStarted = InstallSuccessCallback(ref)
        task.addOnSuccessListener(ActionDispatcher(onStarted, 17))
            .addOnFailureListener(ActionDispatcher(emitter, 18))
        manager.d(listener)
        emitter.setCancellable(InstallCancellable(ref, installer, listener))
    }

    override fun onFailure(e: Exception) {
        (target as FlowableEmitter<*>).onError(e)
    }

    override fun onRemoteConfigUpdateFinished(sdk: AFd1dSDK) {
        AFa1eSDK.a(target as AFa1eSDK, sdk)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> CredentialProviderPlayServicesImpl.`$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(
                target as Z1.d_2,
                result
            )
            2 -> (target as Z1.f_2).invoke(result)
            3 -> (target as Z1.f_2).invoke(result)
            4 -> (target as Z1.f_2).invoke(result)
            5 -> (target as Z1.f_2).invoke(result)
            else -> (target as InstallSuccessCallback).invoke(result)
        }
    }

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            7 -> CrashlyticsNativeComponentDeferredProxy.b(
                target as CrashlyticsNativeComponentDeferredProxy,
                provider
            )
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            9 -> return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            10 -> return Utils.a(target as CountDownLatch, task)
            11 -> return CrashlyticsWorker.d(target as Runnable, task)
            else -> return CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        }
    }

    override fun e() {
        val fragment = target as LoginWithFbMissingInfoFragment
        val text = fragment.binding?.let { (it.footerView as AppCompatEditText).text }?.trim()
        if (text.toString() != "") {
            val binding = fragment.binding
            val preview = binding?.rootLayout as AppCompatEditText?
            val textInput = binding?.footerView as AppCompatEditText?
            val ccp = binding?.contentView as CountryCodePicker?
            val textView = binding?.tag as AppCompatTextView?
            PhonePreviewBinder.bindPreviewText(
                preview,
                textView,
                textInput,
                binding?.let { (it.footerView as AppCompatEditText).text }?.trim().toString(),
                ccp
            )
        }
    }

    override fun g(): Any? {
        when (kind) {
            20 -> {
                val store = (target as fc.i_2).i as i_2
                val database = store.b()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.k())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            21 -> {
                val store = target as i_2
                val builder = L5.c_2(20, false)
                builder.b = null
                builder.c = ArrayList<Any?>()
                builder.d = null
                builder.e = ""
                val map = HashMap<Any?, Any?>()
                val database = store.b()
                database.beginTransaction()
                val metrics = try {
                    val result = i_2.z(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        com.google.firebase.crashlytics.internal.concurrency.a_2(store, map, builder, 5)
                    ) as cc.a_2
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            22 -> {
                val store = target as i_2
                val cutoff = store.b.k() - store.d.d
                val database = store.b()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    i_2.z(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        ActionDispatcher(store, 26)
                    )
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            else -> {
                val scheduler = target as fc.k_2
                val database = (scheduler.b as i_2).b()
                database.beginTransaction()
                val list = try {
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                    val contexts = try {
                        val result = ArrayList<Any?>()
                        while (cursor.moveToNext()) {
                            val builder = Zb.k_2.a()
                            builder.B(cursor.getString(1))
                            builder.d = jc.a_2.b(cursor.getInt(2))
                            val extras = cursor.getString(3)
                            builder.c = if (extras == null) null else Base64.decode(extras, 0)
                            result.add(builder.h())
                        }
                        result
                    } finally {
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                    contexts
                } finally {
                    database.endTransaction()
                }
                for (context in list) {
                    scheduler.c.a(context as Zb.k_2, 1, false)
                }
                return null
            }
        }
    }

    override fun refresh() {
        when (kind) {
            24 -> (target as ProfileViewModel).reload()
            else -> (target as ContentViewModel).reload()
        }
    }
}
