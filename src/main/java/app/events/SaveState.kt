package app.events

import alerts.DbUtil
import androidx.compose.runtime.MutableState
import app.lambdas.HomeViewModel
import app.playback.ui.AudioPlayer
import app.playback.ui.PlaybackStatus

/**
 * The home screen is left (paused, or the beacon page opens): the message audio that plays is paused and the screen's
 * state keeps it as paused, so that it is not shown playing on return. [visibleState] is the screen's alert flag.
 */
@Suppress("UNUSED_PARAMETER")
fun DbUtil.saveState(viewModel: HomeViewModel, player: AudioPlayer, visibleState: MutableState<Any?>) {
    player.pause()
    val state = viewModel.uiState
    viewModel.updateState(state.copy(playerState = state.playerState.copy(playerState = PlaybackStatus.PAUSE)))
}
