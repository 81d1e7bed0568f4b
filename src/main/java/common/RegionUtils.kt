package common

import android.content.Context
import java.util.Locale

/** The user's region: the lower-case country of the app's locale ("us" shows distances in miles). */
object RegionUtils {
    @JvmStatic
    fun getRegion(context: Context): String {
        val locales = context.resources.configuration.locales
        val locale = if (locales.isEmpty) Locale.getDefault() else locales[0]
        // Interned, as callers compare it with a literal by identity.
        return locale.country.lowercase(Locale.ROOT).intern()
    }
}
