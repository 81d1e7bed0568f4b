package app.home

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AttributionContext(
    val appsFlyer: AppsFlyerLib,
    val context: Context,
)
