/*
 * Wraps one string key of a SharedPreferences: get returns null when the key is unset, and
 * setValue writes through edit.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedStringPref(private val preferences: SharedPreferences, private val prefKey: String) {
	fun get(): String? = preferences.getString(prefKey, null)

	fun setValue(value: String?) {
		preferences.edit {
			putString(prefKey, value)
		}
	}
}
