// R8 name of the restart lambda of app.ui.search's TextActionButton: recomposes it with the captured arguments.
package W8

import androidx.compose.runtime.Composer
import app.ui.search.TextActionButton
import runtime.ComposeHelpers

class h_2(
    private val onClick: () -> Unit, private val icon: Int, private val text: String, private val color1: Long,
    private val color2: Long, private val color3: Long, private val borderColor: t0.v_2?, private val colorFilter: t0.m?,
    private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = TextActionButton(
        onClick, icon, text, color1, color2, color3, borderColor, colorFilter, composer,
        ComposeHelpers.updateChangedFlags(changed or 1), defaults
    )
}
