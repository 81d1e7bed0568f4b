package app.receivers

import flows.ChallengeEmitter
import connectivity.ConnectivityMonitor
import requests.Request
import dispatch.DispatcherHolder
import install.ListenerRegistry
import util.CollectionUtils
import updates.InstallStateListener
import cynenex.SplitEmulator
import barcode.SessionState
import barcode.SplitInstallManager
import presenters.Presenter
import tracking.RequestTracker
import cynenex.task.SplitTaskRunnable
import app.location.tasks.BluetoothReportCoroutine
import app.beacon.NavigationHelper
import app.messaging.ReceiverRegistry
import app.crash.CrashGuard
import app.state.SplitStore
import splitload.SplitLoadState
import app.feed.dao.AppComponents
import sdk.FeatureGate
import eventlog.EventLogger
import logging.Logger
import android.app.DownloadManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.google.android.play.core.install.zza
import io.reactivex.FlowableEmitter
import java.util.HashSet

// One receiver class serving several registrations: kind selects the behaviour, target is the object it acts on.
class MultiReceiver(@JvmField val target: Any?, @JvmField val kind: Int): BroadcastReceiver() {

    companion object {
        @JvmField
        var instance: MultiReceiver? = null

        @JvmStatic
        fun getInstance2(): MultiReceiver? {
            if (CrashGuard.isGuarded(MultiReceiver::class.java)) return null
            return try {
                instance
            } catch (error: Throwable) {
                CrashGuard.reportCrash(error, MultiReceiver::class.java)
                null
            }
        }
    }

    constructor(target: Context) : this(target.applicationContext, 0)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                if (!CrashGuard.isGuarded(this)) {
                    try {
                        val logger = EventLogger(context, null)
                        val eventName = "bf_" + intent?.getStringExtra("event_name")
                        val eventValues = intent?.getBundleExtra("event_args")
                        val newEventValues = Bundle()
                        eventValues?.let { eventValues ->
                            for (key in eventValues.keySet()) {
                                val newKey = key.replace("[^0-9a-zA-Z _-]".toRegex(), "-").replace("^[ -]*".toRegex(), "")
                                    .replace("[ -]*$".toRegex(), "")
                                val value = eventValues[key] as String?
                                newEventValues.putString(newKey, value)
                            }
                        }
                        if (FeatureGate.isEnabled()) logger.logEvent(eventName, newEventValues)
                    } catch (error: Throwable) {
                        CrashGuard.reportCrash(error, this)
                    }
                }
            }
            1 -> {
                val connectivityMonitor = target as ConnectivityMonitor
                val wasConnected: Boolean = connectivityMonitor.isConnected
                connectivityMonitor.isConnected = ConnectivityMonitor.checkConnected(context)
                if (wasConnected != connectivityMonitor.isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + connectivityMonitor.isConnected)
                    }
                    val listener = connectivityMonitor.listener
                    if (connectivityMonitor.isConnected) {
                        synchronized(listener.lock as com.bumptech.glide.m) {
                            val req = listener.tracker as RequestTracker
                            for (issuedRequest in CollectionUtils.snapshot(req.requests as Set<*>) as ArrayList<Request>) {
                                if (!issuedRequest.isCancelled && !issuedRequest.isComplete) {
                                    issuedRequest.clear()
                                    if (req.isPaused) {
                                        (req.pendingRequests as ArrayList<Request>).add(issuedRequest)
                                    } else {
                                        issuedRequest.begin()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                if (!intent?.action.isNullOrEmpty()) {
                    val state: Int? = intent?.getIntExtra("android.bluetooth.adapter.extra.STATE", BluetoothAdapter.ERROR)
                    val locationListenerService = target as LocationListenerService
                    when (state) {
                        BluetoothAdapter.STATE_ON -> {
                            Logger.info("BluetoothAdapter.STATE_ON")
                            NavigationHelper.dispatch(DispatcherHolder.dispatcher, BluetoothReportCoroutine(locationListenerService, 1.toShort(), null))
                        }
                        BluetoothAdapter.STATE_OFF -> {
                            Logger.info("BluetoothAdapter.STATE_OFF")
                            NavigationHelper.dispatch(DispatcherHolder.dispatcher, BluetoothReportCoroutine(locationListenerService, 0.toShort(), null))
                        }
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                        }
                    }
                }
            }
            3 -> {
                val t: ListenerRegistry = target as ListenerRegistry
                if (!context!!.packageName.equals(intent!!.getStringExtra("package.name"))) {
                    t.logger.log(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    t.logger.log("List of extras in received intent:")
                    val itt: Iterator<String> = intent.extras!!.keySet().iterator()
                    while (itt.hasNext()) {
                        val k: String = itt.next()
                        t.logger.log("Key: %s; value: %s", k, intent.extras!!.get(k))
                    }
                    t.logger.log("List of extras in received intent needed by fromUpdateIntent:")
                    t.logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    t.logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                    val state = zza(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")
                    )
                    t.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", state)
                    synchronized (t) {
                        val states: Set<InstallStateListener> = HashSet<InstallStateListener>(t.listeners)
                        for (stateListener in states) stateListener.onStateUpdate(state)
                    }
                }
            }
            4 -> {
                val splitInstallManager: SplitInstallManager = target as SplitInstallManager
                val bundle = intent!!.getBundleExtra("session_state")
                if (bundle != null) {
                    val sessionState = SessionState.fromBundle(bundle)
                    splitInstallManager.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", sessionState)
                    val installEngine = splitInstallManager.engineProvider.get()
                    if (sessionState.status == 3 && installEngine != null) {
                        val onInstalled = SplitStore(splitInstallManager, sessionState, intent, context, 14)
                        val splitLoader = installEngine as SplitLoadState
                        if (SplitEmulator.activeInstance.get() == null) {
                            throw IllegalStateException("Ingestion should only be called in CyneNex mode.")
                        }
                        val task = SplitTaskRunnable(splitLoader, sessionState.splitFiles, onInstalled, 1)
                        splitLoader.executor.execute(task)
                    } else {
                        splitInstallManager.handleSessionState(sessionState)
                    }
                }
            }
            5 -> (target as Presenter).reload()
            6 -> (target as CustomTabActivity).finish()
            7 -> (target as CustomTabMainActivity).let { target ->
                val ft = Intent(target, CustomTabMainActivity::class.java).apply {
                    setAction(CustomTabMainActivity.m_2)
                    putExtra(CustomTabMainActivity.f, intent!!.getStringExtra(CustomTabMainActivity.f))
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                target.startActivity(ft)
            }
            8 -> {
                val downloadId = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                val pdfViewerActivity = target as PDFViewerActivity
                if (pdfViewerActivity.timestamp == downloadId) {
                    Toast.makeText(
                        pdfViewerActivity,
                        pdfViewerActivity.resourceProvider.getString(R.string.download_complete), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        pdfViewerActivity,
                        pdfViewerActivity.resourceProvider.getString(R.string.download_failed), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            9 -> {
                if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    val appState = intent!!.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    val appComponent = target as AppComponents
                    when (appState) {
                        BluetoothAdapter.STATE_ON -> (appComponent.stateFlow as ChallengeEmitter).publish(true)
                        BluetoothAdapter.STATE_OFF -> (appComponent.stateFlow as ChallengeEmitter).publish(false)
                    }
                }
            }
            else -> {
                if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    Logger.debug("BluetoothService: onReceive: " + intent)
                    val state = intent!!.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    (target as FlowableEmitter<Int>).onNext(state)
                }
            }
        }
    }

    @Throws(Throwable::class)
    fun finalize() {
        when (kind) {
            0 -> if (!CrashGuard.isGuarded(this)) {
                try {
                    if (!CrashGuard.isGuarded(this)) {
                        try { ReceiverRegistry.getInstance(target as Context).unregister(this) }
                        catch (error: Throwable) { CrashGuard.reportCrash(error, this) }
                    }
                } catch (error: Throwable) { CrashGuard.reportCrash(error, this) }
            }
            // java.lang.Object's finalizer has nothing to do
            else -> Unit
        }
    }
}
