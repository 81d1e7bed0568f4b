/*
 * Saves state through DbUtil.saveState with the captured view model, player and holder each time
 * the observed lifecycle reaches onPause. All other callbacks keep the DefaultLifecycleObserver
 * defaults.
 */
package app.events

import a0.b0_2
import alerts.DbUtil
import app.actions.ActionItem
import app.playback.ui.AudioPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PauseObserver(
    val viewModel: ActionItem,
    val navigator: AudioPlayer,
    val visibleState: b0_2
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        DbUtil.saveState(viewModel, navigator, visibleState)
    }
}
