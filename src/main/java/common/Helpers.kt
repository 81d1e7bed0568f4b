// Invented name of androidx.compose.ui.res.PrimitiveResources_androidKt: dimensionResource(id) with the caller's
// composer, as the dp value the lowered callers pass on.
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
}
