/*
 * Builds cache keys from a Uri. For android.resource URIs it appends the current night-mode bits,
 * so light and dark variants of one resource are cached under different keys.
 */
package app.cache2

import android.content.res.Configuration
import android.net.Uri
import fetch.FetchContext

class CacheKeyFactory : KeyFactory {
    override fun key(data: Any, context: FetchContext): String {
        // Throws ClassCastException for any data that is not a Uri.
        val uri = data as Uri
        val rawString = uri.toString()
        return buildString {
            // For resource URIs, include theme key for theme-specific caching
            if (uri.scheme == "android.resource") {
                val themeKey =
                    context.applicationHolder.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                append(rawString)
                append("-")
                append(themeKey.toString())
            } else {
                append(rawString)
            }
        }
    }
}
