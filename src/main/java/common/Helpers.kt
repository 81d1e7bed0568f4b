// Invented name of androidx.compose.ui.res.PrimitiveResources_androidKt: dimensionResource(id) with the caller's
// composer, as the dp value the lowered callers pass on; R8 merged Sentry's Objects.requireNonNull into it too.
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Helpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dimensionResource(composer: Composer, id: Int): Float {
        val content: @Composable () -> Float = { androidx.compose.ui.res.dimensionResource(id).value }
        return (content as (Composer, Int) -> Float)(composer, 0)
    }

    /** Sentry's Objects.requireNonNull: [obj], or a NullPointerException with [message]. */
    @JvmStatic
    fun <T> requireNonNull(obj: T?, message: String): T = java.util.Objects.requireNonNull(obj, message)!!
}
