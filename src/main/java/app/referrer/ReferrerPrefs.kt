package app.referrer

import android.content.SharedPreferences

class ReferrerPrefs(
    private val preferences: SharedPreferences
) {
}
