/*
 * Only exposes a SharedPreferences instance; it adds no behaviour of its own.
 */
package app.referrer

import android.content.SharedPreferences

class ReferrerPrefs(
    val preferences: SharedPreferences
) {
}
