package app.home

import android.content.Context
import app.bridge.ProxyHandler
import app.filter3.FilterParser
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.base.navigation.to.Entry
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import home.AttributionCallback

class AttributionContext(
    val appsFlyer: AppsFlyerLib,
    val context: Context,
) {
    /** AppsFlyer's conversion listener (given at its start): a OneLink's destination opens through the entry screen. */
    val conversionListener: AppsFlyerConversionListener = ProxyHandler(AttributionCallback { result ->
        FilterParser().parse(result)?.let { (context as App).activityNavigator.navigate(Entry(it)) }
    })
}
