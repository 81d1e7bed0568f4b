package app.events

import androidx.compose.runtime.MutableState
import app.playback.ui.AudioPlayer
import home.ui.MediaPlayerState
import message.Message

/**
 * A message row's media player (UiUtils.messageItem's media action): the row's [message], the screen's [audioPlayer],
 * its view model and the shared player state that the row's seek bar (pelnolix.MultiLambda 7) reads and updates.
 */
@Suppress("UNCHECKED_CAST")
class FeedRow(val message: Message, val audioPlayer: AudioPlayer, val viewModel: Any?, state: MutableState<*>) {
    val stateHolder: MutableState<MediaPlayerState> = state as MutableState<MediaPlayerState>
}

/** The name the message list's composables give the row's media player. */
typealias ItemRenderer = FeedRow
