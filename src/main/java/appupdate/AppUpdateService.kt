// Invented name of Play app update's internal manager (R8: com.google.android.play.core.appupdate.zzg, its service
// zzr and the Play Store connection, which is null where the Play Store is missing): wraps the real AppUpdateManager.
package appupdate

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import playlog.PlayCoreLogger

class AppUpdateService(val context: Context) {
    val manager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    val impl: AppUpdateService get() = this

    /** The connection to the Play Store's update service: none without the Play Store. */
    val service: AppUpdateService?
        get() = try {
            context.packageManager.getPackageInfo("com.android.vending", 0)
            this
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun handler(): Handler = mainHandler

    companion object {
        @JvmField
        val logger = PlayCoreLogger("AppUpdateService")
    }
}
