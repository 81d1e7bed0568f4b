// R8 name of the restart lambda of app.ui.search's ColorPalettePreview (kind 1): recomposes it with the captured arguments.
package B9

import androidx.compose.runtime.Composer
import app.ui.search.ColorPalettePreview
import runtime.ComposeHelpers

class n_2(private val modifier: m0.p_2?, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        ColorPalettePreview(modifier, composer, ComposeHelpers.updateChangedFlags(changed or 1))
}
