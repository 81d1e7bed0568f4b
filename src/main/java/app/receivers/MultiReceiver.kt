/*
 * Routes broadcasts to a handler chosen by kind, and each handler casts target to the type it
 * needs. Kind 2 reports Bluetooth on or off through a BluetoothReportCoroutine, 5 reloads a
 * Presenter, 8 shows a download toast, 9 publishes the Bluetooth state as a boolean, and any other
 * kind forwards the raw adapter state to a FlowableEmitter. A target whose type does not match its
 * kind throws ClassCastException when a broadcast arrives.
 */
package app.receivers

import flow.ChallengeEmitter
import flow.publish
import dispatch.DispatcherHolder
import presenters.Presenter
import app.location.tasks.BluetoothReportCoroutine
import app.beacon.NavigationHelper
import app.crash.CrashGuard
import app.feed.dao.AppComponents
import logging.Logger
import android.app.DownloadManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import io.reactivex.FlowableEmitter

// One receiver class serving several registrations: kind selects the behaviour, target is the object it acts on.
class MultiReceiver(@JvmField val target: Any?, @JvmField val kind: Int): BroadcastReceiver() {

    companion object {
        /**
         * Shared slot read by getInstance2; nothing shown here assigns it.
         */
        @JvmField
        var instance: MultiReceiver? = null

        /**
         * Returns null without reading instance while CrashGuard reports this class as guarded,
         * and reports any throwable to CrashGuard before returning null.
         */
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

    /**
     * Keeps the application context instead of the given one and uses kind 0, which falls into the
     * else branch of onReceive.
     */
    constructor(target: Context) : this(target.applicationContext, 0)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            2 -> {
                // Any non-empty action passes here, not only the adapter state change; a missing
                // state extra yields BluetoothAdapter.ERROR, which matches no branch.
                if (!intent?.action.isNullOrEmpty()) {
                    val state: Int? = intent?.getIntExtra("android.bluetooth.adapter.extra.STATE", BluetoothAdapter.ERROR)
                    val locationListenerService = target as LocationListenerService
                    when (state) {
                        BluetoothAdapter.STATE_ON -> {
                            Logger.info("BluetoothAdapter.STATE_ON")
                            // The short flag passed is 1 for on and 0 for off.
                            NavigationHelper.dispatch(DispatcherHolder.dispatcher, BluetoothReportCoroutine(locationListenerService, 1.toShort(), null))
                        }
                        BluetoothAdapter.STATE_OFF -> {
                            Logger.info("BluetoothAdapter.STATE_OFF")
                            NavigationHelper.dispatch(DispatcherHolder.dispatcher, BluetoothReportCoroutine(locationListenerService, 0.toShort(), null))
                        }
                        // Turning off, turning on and ERROR all leave nothing reported.
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                        }
                    }
                }
            }
            5 -> (target as Presenter).reload()
            8 -> {
                // A missing extra gives -1. Only an id equal to the activity's timestamp shows the
                // completion text; any other finished download, such as id 42 against timestamp
                // 41, shows the failure text.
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
                    // Only fully on or fully off states publish; transitional states and ERROR are
                    // ignored.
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
                    // Unlike kind 9, every state value is forwarded unfiltered, including
                    // transitional ones and ERROR.
                    val state = intent!!.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    (target as FlowableEmitter<Int>).onNext(state)
                }
            }
        }
    }

    /**
     * Every kind reaches the else branch, so finalization does nothing for any receiver.
     */
    @Throws(Throwable::class)
    fun finalize() {
        when (kind) {
            // java.lang.Object's finalizer has nothing to do
            else -> Unit
        }
    }
}
