// Restart lambda of ComposeUtils.IconTitleRow (R8 kind 0): recomposes it with the captured arguments.
package titles

import io.sentry.config.ComposeUtils
import runtime.ComposeHelpers
import runtime.Composer
import ui.Modifier

class TitleRestart(val modifier: Modifier, val title: String, val iconUrl: String?, val changed: Int, val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeUtils.IconTitleRow(modifier, title, iconUrl, composer, ComposeHelpers.updateChangedFlags(changed or 1))
}
