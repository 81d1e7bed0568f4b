/*
 * Stores the environment, the notification design and the Chucker flag in the default
 * SharedPreferences. Each setter writes with commit, so it blocks until the value is saved and
 * returns whether the write succeeded.
 */
package app.bootstrap

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import cloud.fenvatia.notifyme.App
import config.EnvRepository
import config.Environment

class AppPreferences(
    app: App
) : EnvRepository {

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    override suspend fun setNewNotificationDesign(newDesign: Boolean): Boolean {
        return prefs.edit().putBoolean("NEW_NOTIFICATION_DESIGN", newDesign).commit()
    }

    override suspend fun setEnvironment(env: Environment?): Boolean {
        // A null env removes the key, so getEnvironment falls back to PROD.
        return prefs.edit().putString("ENV", env?.name).commit()
    }

    override fun getEnvironment(): Environment {
        // An unknown stored name makes valueOf throw, and runCatching turns that into PROD as
        // well.
        return prefs.getString("ENV", null)?.runCatching {
            Environment.valueOf(this)
        }?.getOrNull() ?: Environment.PROD
    }

    override fun isChuckerEnabled(): Boolean {
        return prefs.getBoolean("CHUCKER_FLAG", false)
    }

    override fun setChuckerFlag(enabled: Boolean): Boolean {
        return prefs.edit().putBoolean("CHUCKER_FLAG", enabled).commit()
    }
}
