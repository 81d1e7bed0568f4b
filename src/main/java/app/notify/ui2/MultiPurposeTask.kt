package app.notify.ui2

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Pair
import androidx.fragment.app.K_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import appevents.AppEventsInitializer
import baggage.Baggage
import callbacks.ActivityResultHandler
import callbacks.AppSettings
import callbacks.CallbackRegistry
import callbacks.RequestCodeOffset
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage.ChangeNotificationLanguageActivity
import cloud.fenvatia.notifyme.profile.events.ui.EventsFragment
import com.hbb20.CountryCodePicker
import com.hbb20.u_2
import components.AppIdTask
import coroutines.CoroutineContexts
import coroutines.CoroutineStart
import coroutines.GlobalScope
import crashshield.CrashShieldHandler
import databinding.ActivityChangeNotificationLanguageBinding
import databinding.FragmentEventsBinding
import extensions.ViewExtensions
import files.FileReadyListener
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.sentry.F0_2
import io.sentry.G0_2
import io.sentry.H0_2
import io.sentry.P_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.Z_2
import io.sentry.f0_2
import io.sentry.protocol.SentryId
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.Function2
import loader.FileSlave
import loader.FileSource
import logging.DropReason
import login.LauncherHolder
import persistence.DatabaseFunction
import persistence.EventMetadata
import persistence.EventStore
import persistence.PersistedEvent
import place.PlaceDetailsAction
import app.placedetails.PlaceDetailsFragment
import priority.Priority
import refresh.RefreshListener
import result.ActivityResultCallback
import result.ActivityResultLauncher
import rx.RxCancellable
import rx.RxCompletableCoroutine
import scheduling.Uploader
import sdk.GateKeeperManager
import sdk.Sdk
import settings.AppSettingsListener
import synchronization.CriticalSection
import tasks.CompletableBlock
import tracing.PropagationContext
import tracingutil.PropagationContextHolder
import transport.TransportContext
import viewmodel.NotificationLanguageViewModel

/**
 * Callback object shared by several call sites. [target] and [argument] hold the captured
 * values; where one method serves more than one call site, [kind] selects the behaviour.
 */
class MultiPurposeTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : u_2, ActivityResultCallback<Any?>, CompletableOnSubscribe, RefreshListener, CriticalSection<Any?>,
    DatabaseFunction<Any?, Any?>, Z_2, H0_2, io.sentry.instrumentation.file.a_2<Any?>, F0_2,
    AppSettingsListener, FileReadyListener {

    override fun onActivityResult(result: Any?) {
        val owner = target as io.sentry.internal.debugmeta.c_2
        val launcherHolder = argument as LauncherHolder
        val pair = result as Pair<*, *>
        val registry = owner.c as CallbackRegistry
        val requestCode = RequestCodeOffset.Login.toRequestCode()
        val resultCode = (pair.first as Number).toInt()
        val intent = pair.second as Intent?
        val handler = registry.callbacks.get(requestCode) as ActivityResultHandler?
        if (handler == null) {
            val staticHandler = synchronized(CallbackRegistry.lock) {
                CallbackRegistry.staticCallbacks.get(requestCode) as ActivityResultHandler?
            }
            if (staticHandler != null) {
                staticHandler.onActivityResult(resultCode, intent)
            }
        } else {
            handler.onActivityResult(resultCode, intent)
        }
        (launcherHolder.launcher as ActivityResultLauncher<*>?)?.unregister()
        launcherHolder.launcher = null
    }

    override fun apply(database: Any?): Any? {
        when (kind) {
            7 -> {
                val db = database as SQLiteDatabase
                val store = target as EventStore
                val statement = argument as String
                db.compileStatement(statement).execute()
                db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.recordLogEventDropped(count.toLong(), DropReason.MAX_RETRIES_REACHED, transportName)
                    }
                }
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
            else -> {
                val db = database as SQLiteDatabase
                val store = target as EventStore
                val config = store.config
                val batchSize = config.loadBatchSize
                val transportContext = argument as TransportContext
                val events = store.loadEvents(db, transportContext, batchSize)
                // Fill the remaining batch with events of the other priorities.
                for (priority in Priority.values()) {
                    if (priority != transportContext.priority) {
                        val size = events.size
                        val sizeRemaining = config.loadBatchSize - size
                        if (sizeRemaining <= 0) {
                            break
                        }
                        val moreEvents = store.loadEvents(db, transportContext.withPriority(priority), sizeRemaining)
                        events.addAll(moreEvents)
                    }
                }
                val metadataByEvent = HashMap<Long, MutableSet<EventMetadata>>()
                val sb = StringBuilder("event_id IN (")
                for (i in 0..<events.size) {
                    val event = events.get(i)
                    sb.append(event.id)
                    if (i < events.size - 1) {
                        sb.append(',')
                    }
                }
                sb.append(')')
                val selection = sb.toString()
                db.query("event_metadata", arrayOf<String>("event_id", "name", "value"), selection, null, null, null, null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        val metadata = metadataByEvent.getOrPut(eventId) { HashSet<EventMetadata>() }
                        metadata.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
                    }
                }
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val persisted = iterator.next()
                    if (!metadataByEvent.containsKey(persisted.id)) {
                        continue
                    }
                    val builder = persisted.event.toBuilder()
                    val id = persisted.id
                    val metadataSet = metadataByEvent.get(id)!!
                    for (metadata in metadataSet) {
                        builder.addMetadata(metadata.key, metadata.value)
                    }
                    val built = builder.build()
                    iterator.set(PersistedEvent(id, persisted.transportContext, built))
                }
                return events
            }
        }
    }

    override fun onFileReady(file: File) {
        val slave = target as FileSlave
        slave.source = argument as FileSource
        slave.file = file
        val onReady = slave.onReady
        if (onReady != null) {
            onReady.run()
        }
    }

    override fun c(propagationContext: PropagationContext) {
        var baggage = propagationContext.baggage as Baggage?
        val options = target as SentryOptions
        if (baggage == null) {
            baggage = Baggage(options.getLogger())
            propagationContext.baggage = baggage
        }
        if (baggage.mutable) {
            val scope = argument as G0_2
            val scopeContext = scope.q
            val user = scope.b
            val replayId = scope.r
            baggage.set("sentry-trace_id", (scopeContext.traceId as SentryId).toString())
            baggage.set("sentry-public_key", options.getParsedDsn().publicKey)
            baggage.set("sentry-release", options.getRelease())
            baggage.set("sentry-environment", options.getEnvironment())
            if (SentryId.EMPTY_ID != replayId) {
                baggage.set("sentry-replay_id", replayId.toString())
            }
            val userSegment = if (user == null) null else Baggage.segmentOf(user)
            baggage.set("sentry-user_segment", userSegment)
            baggage.set(
                "sentry-transaction",
                null as String?
            )
            baggage.set(
                "sentry-sample_rate",
                null as String?
            )
            baggage.set("sentry-sampled", null as String?)
            baggage.mutable = false
        }
    }

    override fun call(): Any? {
        when (kind) {
            16 -> {
                val stream = target as io.sentry.instrumentation.file.d_2
                val buffer = argument as ByteArray
                return stream.a.read(buffer)
            }
            17 -> {
                val stream = target as io.sentry.instrumentation.file.d_2
                val result = argument as AtomicInteger
                val read = stream.a.read()
                result.set(read)
                return if (read != -1) 1 else 0
            }
            else -> {
                val stream = target as io.sentry.instrumentation.file.e_2
                val bytes = argument as ByteArray
                stream.a.write(bytes)
                return bytes.size
            }
        }
    }

    override fun d(scope: G0_2) {
        when (kind) {
            11 -> {
                val userReference = target as AtomicReference<Any?>
                val replayIdReference = argument as AtomicReference<Any?>
                userReference.set(scope.b)
                replayIdReference.set(scope.r)
            }
            14 -> {
                val listener = target as io.sentry.android.core.internal.gestures.f_2
                val transaction = argument as P_2
                synchronized(scope.m) {
                    if (scope.a == null) {
                        scope.d(transaction)
                    } else {
                        listener.c.getLogger().log(
                            SentryLevel.DEBUG,
                            "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                            transaction.getName()
                        )
                    }
                }
            }
            15 -> {
                val fragment = argument as K_2
                scope.c(io.sentry.android.fragment.d_2.n(fragment))
            }
            else -> {
                val holder = target as PropagationContextHolder
                val options = argument as SentryOptions
                val propagationContext = scope.e(MultiPurposeTask(20, options, scope))
                holder.propagationContext = propagationContext
            }
        }
    }

    override fun e() {
        val onCountrySelected = target as Function2<String, String, Any?>
        val countryCodePicker = argument as CountryCodePicker
        val selectedCountryNameCode: String = countryCodePicker.getSelectedCountryNameCode()
        val countryCodeWithPlus: String = countryCodePicker.getSelectedCountryCodeWithPlus()
        onCountrySelected.invoke(selectedCountryNameCode, countryCodeWithPlus)
    }

    override fun f(): Any? {
        val reader = argument as f0_2
        // Reads the next number, trying the narrower types first.
        val value = try {
            (reader.b as io.sentry.vendor.gson.stream.a_2).R()
        } catch (e: Exception) {
            try {
                (reader.b as io.sentry.vendor.gson.stream.a_2).E()
            } catch (e1: Exception) {
                (reader.b as io.sentry.vendor.gson.stream.a_2).i0()
            }
        }
        return value
    }

    override fun execute(): Any? {
        when (kind) {
            5 -> {
                val uploader = target as Uploader
                val store = uploader.eventStore as EventStore
                val ids = argument as Iterable<*>
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids)
                    store.getDb().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = target as Uploader
                val countsByTransport = argument as HashMap<*, *>
                for ((key, value) in countsByTransport) {
                    val count = (value as Int).toLong()
                    val invalidPayload = DropReason.INVALID_PAYLOD
                    val transportName = key as String
                    (uploader.clientHealthStore as EventStore).recordLogEventDropped(count, invalidPayload, transportName)
                }
                return null
            }
        }
    }

    override fun onRefresh() {
        val captured = argument
        val receiver = target
        when (kind) {
            4 -> {
                val placeDetailsFragment = receiver as PlaceDetailsFragment
                val action =
                    PlaceDetailsAction(0, captured as Int?, placeDetailsFragment)
                placeDetailsFragment.perform(action)
            }
            9 -> {
                val viewModel = receiver as NotificationLanguageViewModel
                val activity = captured as ChangeNotificationLanguageActivity
                viewModel.reload()
                val fullpageAlertView = (activity.getBinding() as ActivityChangeNotificationLanguageBinding).alertChangeNotiLanguage
                ViewExtensions.hide(fullpageAlertView)
                (activity.getBinding() as ActivityChangeNotificationLanguageBinding).swipeRefreshLayout.setRefreshing(false)
            }
            else -> {
                val fragment = receiver as EventsFragment
                val binding = captured as FragmentEventsBinding
                fragment.eventsAdapter.differ.presenter.refresh()
                (binding.swipeRefreshLayout as SwipeRefreshLayout).setRefreshing(false)
            }
        }
    }

    override fun onAppSettings() {
        if (CrashShieldHandler.isObjectCrashing(AppEventsInitializer::class.java)) {
            return
        }
        try {
            val appId = argument as String
            val settings = target as AppSettings?
            var gateEnabled = false
            val autoEventsEnabled = if (settings == null) false else settings.autoEventsEnabled
            if (!CrashShieldHandler.isObjectCrashing(GateKeeperManager::class.java)) {
                try {
                    GateKeeperManager.INSTANCE.load()
                    gateEnabled = GateKeeperManager.gate.isEnabled()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, GateKeeperManager::class.java)
                }
            }
            if (autoEventsEnabled) {
                if (gateEnabled) {
                    val initializer = AppEventsInitializer.INSTANCE
                    if (CrashShieldHandler.isObjectCrashing(initializer)) {
                        return
                    }
                    try {
                        // Starts only once per process.
                        if (AppEventsInitializer.started) {
                            return
                        }
                        AppEventsInitializer.started = true
                        Sdk.getExecutor().execute(AppIdTask(appId, 1))
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, initializer)
                    }
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AppEventsInitializer::class.java)
        }
    }

    override fun subscribe(completableEmitter: CompletableEmitter) {
        val context = CoroutineContexts.newCoroutineContext(GlobalScope.INSTANCE, target as CoroutineContext)
        val coroutine = RxCompletableCoroutine(context, completableEmitter)
        completableEmitter.setCancellable(RxCancellable(coroutine))
        CoroutineStart.DEFAULT.invoke(argument as CompletableBlock, coroutine, coroutine)
    }
}
