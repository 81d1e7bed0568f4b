// R8 name of the restart lambda of app.ui.search's SortOptionRow (kind 1): recomposes it with the captured arguments.
package Z8

import androidx.compose.runtime.Composer
import app.ui.search.SortOptionRow
import runtime.ComposeHelpers

class a_2(
    private val option: m0.p_2?, private val key: String, private val value: String, private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        SortOptionRow(option, key, value, composer, ComposeHelpers.updateChangedFlags(changed or 1))
}
