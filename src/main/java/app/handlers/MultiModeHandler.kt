package app.handlers

import android.database.Cursor
import android.view.View
import app.disposal.MultiCallbackAdapter
import app.cards.CardContent
import app.cards.CardContentCallback
import app.cloudbridge.SettingsResponseCallback
import app.color.TransferFunction
import app.core.CallbackRegistry
import app.core.Feature
import app.core.FeatureCallback
import app.core.FeatureGate
import app.core.ThreadUtils
import app.crash.CrashGuard
import app.datapolicy.ApiRequest
import app.datapolicy.LogCategory
import app.datapolicy.ReportingSettings
import app.datapolicy.RequestMethod
import app.datapolicy.SdkConfig
import app.errors.RequestException
import app.events.EventCollector
import app.functional.ValueFunction
import app.home.feed.CallbackAdapter
import app.insets.InsetsListener
import app.insets.InsetsSnapshot
import app.json.JsonConverter
import app.mapping.ResultMapper
import app.monitor.MonitorManager
import app.runnables.ModeRunnable
import app.support.FeatureTracker
import app.sync.SyncManager
import app.tasks.TaskScheduler
import app.tracking.TrackingManager
import io.getunleash.data.FetchResponse
import io.getunleash.polling.UnleashFetcher
import io.sentry.G0_2
import io.sentry.H0_2
import io.sentry.L0_2
import io.sentry.O0_2
import io.sentry.Z_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.V
import io.sentry.v1_2
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.pow

class MultiModeHandler(
    @JvmField val kind: Int
) : StateEventHandler,
    ResultMapper,
    ValueFunction,
    H0_2,
    Z_2,
    io.sentry.util.c_2,
    L0_2,
    FeatureCallback,
    InsetsListener,
    TransferFunction {

    override fun convertGamma(value: Double): Double {
        return when (kind) {

            // linear to sRGB
            26 -> {
                val abs = if (value < 0.0) -value else value

                val result = if (abs < 0.0031308049535603718) {
                    abs / 0.07739938080495357
                } else {
                    (abs.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                }

                Math.copySign(result, value)
            }

            // sRGB to linear
            27 -> {
                val abs = if (value < 0.0) -value else value

                val result = if (abs < 0.04045) {
                    abs * 0.07739938080495357
                } else {
                    (0.9478672985781991 * abs + 0.05213270142180095).pow(2.4)
                }

                Math.copySign(result, value)
            }

            else -> value
        }
    }

    override fun apply(o: Any?): Any? {
        return when (kind) {
            4 -> (o as Cursor).count > 0
            else -> UnleashFetcher.b(o as FetchResponse)
        }
    }

    override fun b(sentryOptions: v1_2) {
        val options = sentryOptions as SentryAndroidOptions
        val value = V.b
    }

    override fun e(): Any? {
        return when (kind) {
            8 -> O0_2()
            9 -> io.sentry.metrics.b_2()
            else -> {
                val counterMap = ConcurrentHashMap<
                        io.sentry.clientreport.c_2,
                        AtomicLong
                        >()

                for (
                reason in io.sentry.clientreport.e_2.values()
                ) {
                    for (
                    category in io.sentry.h_2.values()
                    ) {

                        val key = io.sentry.clientreport.c_2(
                            reason.getReason(),
                            category.getCategory()
                        )

                        counterMap.put(
                            key,
                            AtomicLong(0L)
                        )
                    }
                }

                Collections.unmodifiableMap(counterMap)
            }
        }
    }

    override fun f(): Any? = null

    override fun handleEvent(
        profiler: StringValueState,
        descriptor: SubscriptionState,
        boolean: Boolean
    ) {
        when (kind) {
            0 -> profiler.e(descriptor)
            1 -> profiler.d(descriptor)
            2 -> profiler.b()
            else -> profiler.f()
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: InsetsSnapshot
    ): InsetsSnapshot {

        // system bars plus display cutout
        val insets = windowInsets.impl.getInsets(135)

        view.setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )

        return InsetsSnapshot.CONSUMED
    }

    override fun d(scope: G0_2) {
        when (kind) {

            6 -> {
                scope.b = null
                scope.d = null
                scope.c = null

                scope.e.clear()

                val contexts = scope.f
                contexts.clear()

                val observerIterator =
                    scope.j
                        .getScopeObservers()
                        .iterator()

                while (
                    observerIterator.hasNext()
                ) {
                    observerIterator.next()
                        .e(contexts)
                }

                scope.g.clear()
                scope.h.clear()
                scope.i.clear()

                scope.a()
                scope.p.clear()
            }

            11 -> {
                scope.b(io.sentry.protocol.t_2.b)
            }

            else -> {
                scope.e(
                    CallbackAdapter(
                        scope,
                        12
                    )
                )
            }
        }
    }

    override fun setFeatureEnabled(flag: Boolean) {
        when (kind) {

            14 -> {
                if (
                    flag &&
                    ReportingSettings.isReportingEnabled()
                ) {

                    FeatureGate.whenEnabled(
                        MultiCallbackAdapter(1),
                        Feature.CrashReport
                    )

                    FeatureGate.whenEnabled(
                        MultiCallbackAdapter(2),
                        Feature.ErrorReport
                    )

                    FeatureGate.whenEnabled(
                        MultiCallbackAdapter(3),
                        Feature.AnrReport
                    )
                }
            }

            15 -> {
                if (
                    flag &&
                    !CrashGuard.isGuarded(
                        CardContent::class.java
                    )
                ) {

                    try {

                        CallbackRegistry.callbacks.add(
                            CardContentCallback()
                        )

                        CallbackRegistry.refresh()

                    } catch (e: Throwable) {
                        CrashGuard.reportCrash(
                            e,
                            CardContent::class.java
                        )
                    }
                }
            }

            16 -> {
                if (flag) {
                    SdkConfig.loggingEnabled = true
                }
            }

            17 -> {
                if (flag) {
                    SdkConfig.monitoringEnabled = true
                }
            }

            18 -> {
                if (flag) {
                    SdkConfig.trackingEnabled = true
                }
            }

            20 -> {
                if (
                    flag &&
                    !CrashGuard.isGuarded(
                        TaskScheduler::class.java
                    )
                ) {

                    try {

                        try {

                            SdkConfig.getExecutor()
                                .execute(
                                    ModeRunnable(11)
                                )

                        } catch (e: Exception) {
                            // executor failure is ignored
                        }

                    } catch (e: Throwable) {
                        CrashGuard.reportCrash(
                            e,
                            TaskScheduler::class.java
                        )
                    }
                }
            }

            21 -> {
                if (flag) {

                    if (
                        !CrashGuard.isGuarded(
                            MonitorManager::class.java
                        )
                    ) {

                        try {

                            MonitorManager.enabled = true

                            MonitorManager.start()

                        } catch (e: Throwable) {
                            CrashGuard.reportCrash(
                                e,
                                MonitorManager::class.java
                            )
                        }
                    }
                }
            }

            22 -> {
                if (flag) {

                    if (
                        !CrashGuard.isGuarded(
                            SyncManager::class.java
                        )
                    ) {

                        try {

                            ThreadUtils.runInBackground(
                                ModeRunnable(17)
                            )

                        } catch (e: Throwable) {
                            CrashGuard.reportCrash(
                                e,
                                SyncManager::class.java
                            )
                        }
                    }
                }
            }

            23 -> {
                if (flag) {

                    if (
                        !CrashGuard.isGuarded(
                            TrackingManager::class.java
                        )
                    ) {

                        try {

                            TrackingManager.enabled = true

                            TrackingManager.start()

                        } catch (e: Throwable) {
                            CrashGuard.reportCrash(
                                e,
                                TrackingManager::class.java
                            )
                        }
                    }
                }
            }

            24 -> {
                if (flag) {

                    if (
                        !CrashGuard.isGuarded(
                            FeatureTracker::class.java
                        )
                    ) {

                        try {

                            FeatureTracker.enabled.set(true)

                            FeatureTracker.initialize()

                        } catch (e: Throwable) {
                            CrashGuard.reportCrash(
                                e,
                                FeatureTracker::class.java
                            )
                        }
                    }
                }
            }

            25 -> {
                if (flag) {

                    try {

                        val callback = SettingsResponseCallback(0)

                        val request =
                            ApiRequest(
                                null,
                                SdkConfig.getBaseUrl() +
                                        "/cloudbridge_settings",
                                null,
                                RequestMethod.GET,
                                callback
                            )

                        JsonConverter.log(
                            LogCategory
                                .APP_EVENTS,
                            "qb.f",
                            " \n\n" +
                                    "Creating Graph Request: \n" +
                                    "=============\n" +
                                    "%s\n\n ",
                            request
                        )

                        request.executeAsync()

                    } catch (e: RequestException) {
                        JsonConverter.log(
                            LogCategory
                                .APP_EVENTS,
                            "qb.f",
                            " \n\n" +
                                    "Graph Request Exception: \n" +
                                    "=============\n" +
                                    "%s\n\n ",
                            e.stackTraceToString()
                        )
                    }
                }
            }

            else -> {
                if (flag) {

                    if (
                        !CrashGuard.isGuarded(
                            EventCollector::class.java
                        )
                    ) {

                        try {
                            EventCollector.enabled
                                .set(true)
                        } catch (e: Throwable) {
                            CrashGuard.reportCrash(
                                e,
                                EventCollector::class.java
                            )
                        }
                    }

                } else {

                    if (
                        !CrashGuard.isGuarded(
                            EventCollector::class.java
                        )
                    ) {

                        try {
                            EventCollector.enabled
                                .set(false)
                        } catch (e: Throwable) {
                            CrashGuard.reportCrash(
                                e,
                                EventCollector::class.java
                            )
                        }
                    }
                }
            }
        }
    }
}
