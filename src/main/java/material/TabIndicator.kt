// Invented name of the tab row's indicator as CompositeLambda 16 calls it with its composer: a Box that draws only what
// [modifier] gives it (its offset, size, clip and background).
package material

import Y.ComposeValues
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TabIndicator {
    @JvmStatic
    fun draw(modifier: Modifier, composer: Composer, changed: Int) = ComposeValues.call(composer) { Box(modifier) }
}
