/*
 * Reads and writes one boolean under a fixed key in the app preferences; an unset key reads as
 * false.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit
import app.auth2.getAppPreferences

class SharedBooleanPref(private val context: Context, private val key: String) {
	fun getEnabled(): Boolean {
		return context.getAppPreferences().getBoolean(key, false)
	}

	fun setEnabled(enabled: Boolean) {
		context.getAppPreferences().edit {
			putBoolean(key, enabled)
		}
	}
}
