// Restart lambda of ComposeUtils.ErrorStateView (R8 kind 7): recomposes it with the captured state.
package transition

import app.common.state.ErrorState
import io.sentry.config.ComposeUtils
import runtime.ComposeHelpers
import runtime.Composer

class StateRestart(val errorState: ErrorState, val changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeUtils.ErrorStateView(errorState, composer, ComposeHelpers.updateChangedFlags(changed or 1))
}
