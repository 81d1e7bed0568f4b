package scaling

import android.content.Context

/** Scales a text size by the user's font scale, no larger than [max]. */
object DimenScaler {
    @JvmStatic
    fun scaled(size: Float, context: Context, max: Float): Float =
        (size * context.resources.configuration.fontScale).coerceAtMost(max)
}
