package app.disposal

import adapters.LambdaAdapter
import analysis.ExceptionAnalyzer
import android.view.View
import anr.AnrDetector
import anr.AnrHandler
import anr.ReportComparator
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import common.EmitterFailureListener
import crash.CrashHandler
import crashreport.InstrumentData
import crashreport.ReportCallback
import errors.ErrorReport
import features.Feature
import features.FeatureCallback
import features.FeatureManager
import features.ReportFileFilter
import features.Utility
import input.OffsetMapping
import input.TextTransformation
import input.TransformedText
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsHolder
import instrument.InstrumentFiles
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.sentry.o1_2
import json.JsonArray
import json.JsonException
import json.JsonObject
import listeners.SuccessListenerAdapter
import monitoring.ShieldState
import records.ReportLoader
import results.ResultCallback
import sdk.RequestBatch
import sdk.RequestTask
import sdk.SdkConfig
import sdk.SdkSettings
import shield.ShieldHandler
import signals.SignalHandler
import text.TextRange
import transport.ScheduleCallback
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Implements several callback interfaces; [opt] selects the behaviour where one interface is used for
 * more than one purpose.
 */
class MultiCallbackAdapter(@JvmField val opt: Int) : BottomSheetActionListener, FeatureCallback, ResultCallback, o1_2, SignalHandler,
    InsetsListener, SingleOnSubscribe<Any>, TextTransformation, OnFailureListener, ScheduleCallback {

    override fun onActivityResult(result: Any?) {
        // The result is not used.
    }

    override fun transform(op: Float): Float {
        return op
    }

    override fun filter(op: TextRange): TransformedText {
        return TransformedText(op, OffsetMapping.IDENTITY)
    }

    override fun onSchedule(e1: Exception?) {
    }

    override fun onCompleted(enabled: Boolean) {
        when(opt) {
            1 -> if (enabled) {
                synchronized(CrashHandler.lock) {
                    if (SdkSettings.autoLogEnabled()) {
                        ExceptionAnalyzer.enable()
                    }
                    if (CrashHandler.instance != null) {
                        io.sentry.android.core.u_2.u("Gb.a", "Already enabled!")
                    } else {
                        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = CrashHandler(defaultHandler)
                        CrashHandler.instance = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                if (FeatureManager.isEnabled(Feature.CrashShield)) {
                    ShieldState.enabled = true
                    if (SdkSettings.autoLogEnabled() && !Utility.isRestricted()) {
                        val reportDir = InstrumentFiles.reportDir()
                        val files: Array<File>
                        if (reportDir == null) {
                            files = arrayOf()
                        } else {
                            files = reportDir.listFiles(ReportFileFilter(3)) ?: arrayOf()
                        }
                        val requests = ArrayList<Any?>()
                        for (file in files) {
                            val data: InstrumentData = ReportLoader.load(file)
                            if (data.isValid()) {
                                val params = JsonObject()
                                try {
                                    params.put("crash_shield", data.toString())
                                    val path = String.format("%s/instruments", SdkConfig.applicationId())
                                    requests.add(androidx.lifecycle.n0_2.A(null, path, params, ReportCallback(data, 0)))
                                } catch (e: JsonException) {
                                    // A report that cannot be serialized is skipped.
                                }
                            }
                        }
                        if (!requests.isEmpty()) {
                            val batch = RequestBatch(requests)
                            Utility.checkRequests(batch)
                            RequestTask(batch).executeOnExecutor(SdkConfig.executor())
                        }
                    }
                    ShieldHandler.enabled = true
                }
                FeatureManager.isEnabled(Feature.ThreadCheck)
            }
            2 -> if (enabled) {
                if (SdkSettings.autoLogEnabled() && !Utility.isRestricted()) {
                    val reportDir = InstrumentFiles.reportDir()
                    val files: Array<File>
                    if (reportDir == null) {
                        files = arrayOf()
                    } else {
                        files = reportDir.listFiles(ReportFileFilter(4))
                    }
                    val reports = ArrayList<ErrorReport>()
                    for (file in files) {
                        val report = ErrorReport()
                        val name = file.name
                        report.filename = name
                        val json = InstrumentFiles.readFile(name)
                        if (json != null) {
                            report.timestamp = json.optLong("timestamp", 0L)
                            report.errorMessage = json.optString("error_message", null)
                        }
                        if (report.errorMessage != null && report.timestamp != null) {
                            reports.add(report)
                        }
                    }
                    reports.sortWith(ReportComparator(2))
                    val array = JsonArray()
                    // At most 1000 reports are sent.
                    var i = 0
                    while (i < reports.size && i < 1000) {
                        array.put(reports[i])
                        i++
                    }
                    InstrumentFiles.sendReports("error_reports", array, ReportCallback(reports, 1))
                }
            }
            else -> if (enabled) {
                synchronized(AnrHandler::class.java) {
                    if (!ShieldHandler.isCrashing(AnrHandler::class.java)) {
                        try {
                            if (!AnrHandler.started.getAndSet(true)) {
                                if (SdkSettings.autoLogEnabled()) {
                                    AnrHandler.sendReports()
                                }
                                if (!ShieldHandler.isCrashing(AnrDetector::class.java)) {
                                    try {
                                        AnrDetector.scheduler.scheduleAtFixedRate(AnrDetector.checkTask, 0L, 500L, TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        ShieldHandler.handleThrowable(e, AnrDetector::class.java)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            ShieldHandler.handleThrowable(e, AnrHandler::class.java)
                        }
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        when(opt) {
            12 -> {
                // Type 7 selects the system bars.
                val bars = insets.getInsets(7)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                return insets
            }
            else -> {
                // Type 7 selects the system bars.
                val bars = insets.getInsets(7)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                return insets
            }
        }
    }

    override fun onFailure(e: Exception) {
        FirebaseCrashlytics.a(e)
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val token = FirebaseMessaging.getInstance().token
        val adapter = LambdaAdapter(emitter, 29)
        token.addOnSuccessListener(SuccessListenerAdapter(adapter, 23)).addOnCanceledListener(EmitterFailureListener(emitter))
            .addOnFailureListener(EmitterFailureListener(emitter))
    }
}
