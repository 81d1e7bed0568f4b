// R8 name of androidx.compose.ui.res.ColorResources_androidKt: q is colorResource(id), as the packed Color value the
// lowered callers pass on.
package Tc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun q(composer: Composer?, id: Int): Long {
        val content: @Composable () -> Long = { colorResource(id).value.toLong() }
        return (content as (Composer, Int) -> Long)(composer!!, 0)
    }
}
