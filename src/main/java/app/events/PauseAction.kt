/*
 * Both variants do the same thing. They save state through DbUtil.saveState, then call
 * openBeacons. The cast to HomeViewModel throws ClassCastException for any other ActionItem.
 */
package app.events

import a0.b0_2
import alerts.DbUtil
import app.actions.ActionItem
import app.lambdas.HomeViewModel
import app.playback.ui.AudioPlayer
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class PauseAction(
    val viewModel: ActionItem,
    val navigator: AudioPlayer,
    val visibleState: b0_2,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                DbUtil.saveState(viewModel, navigator, visibleState)
                (viewModel as HomeViewModel).openBeacons()
            }

            else -> {
                DbUtil.saveState(viewModel, navigator, visibleState)
                (viewModel as HomeViewModel).openBeacons()
            }
        }
    }
}
