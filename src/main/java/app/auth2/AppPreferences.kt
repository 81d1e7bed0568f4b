package app.auth2

import android.content.Context
import android.content.SharedPreferences

/** The app's default preferences file, as AppUtils.getAppPreferences(context) opens it. */
fun Context.getAppPreferences(): SharedPreferences =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
