/*
 * Holds an Android context, an AppsFlyerLib instance and a JsonConverter as private constructor
 * properties.
 */
package analytics.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import converter.JsonConverter

class AppsFlyerInitializer(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib,
    private val configProvider: JsonConverter
)
