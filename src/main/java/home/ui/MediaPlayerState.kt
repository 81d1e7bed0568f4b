/*
 * Playback state of one item; defaults are id -1, paused, zero progress and duration, auto-play
 * on.
 */
package home.ui

import app.playback.ui.PlaybackStatus

data class MediaPlayerState(
            val id: Int = -1,
            val playerState: PlaybackStatus = PlaybackStatus.PAUSE,
            val progress: Int = 0,
            val duration: Int = 0,
            val isResume: Boolean = false,
            val isAutoPlay: Boolean = true
    )
