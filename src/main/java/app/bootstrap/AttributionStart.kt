package app.bootstrap

import app.home.AttributionContext
import com.appsflyer.attribution.AppsFlyerRequestListener
import logging.Logger

/** The AppsFlyer dev key of the app (OneLink attribution and deep links). */
const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

/** Starts AppsFlyer for the app (App.onelinkInteractor, run by AppStartupScope) with its conversion listener; the outcome is only logged. */
fun AttributionContext.initialize() {
    appsFlyer.init(APPSFLYER_DEV_KEY, conversionListener, context)
    appsFlyer.start(context, APPSFLYER_DEV_KEY, object : AppsFlyerRequestListener {
        override fun onSuccess() = Logger.f("Start appsflyer success")

        override fun onError(code: Int, message: String) = Logger.error("Start appsflyer failed: code=%d, message=%s", code, message)
    })
}
