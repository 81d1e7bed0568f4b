// Invented name of Play Core's internal logger (tag "PlayCore", messages prefixed with the logger's name).
package playlog

import android.util.Log
import java.util.Locale

class PlayCoreLogger(name: String) {
    val prefix: String = "PlayCore:$name"

    fun info(message: String, vararg args: Any?): Int =
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(prefix, message, *args)) else 0

    companion object {
        @JvmStatic
        fun format(prefix: String, message: String, vararg args: Any?): String {
            val text = if (args.isEmpty()) message else runCatching { String.format(Locale.US, message, *args) }
                .getOrElse { message + " [" + args.joinToString() + "]" }
            return "$prefix : $text"
        }
    }
}
