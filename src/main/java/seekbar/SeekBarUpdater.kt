package seekbar

import android.view.View
import app.playback.ui.AudioPlayer

/**
 * Runnable posted on a handler by its owner (kind 2: an AudioPlayer, posted while playing and removed on
 * pause/release): keeps the player's position current and posts itself again while the media plays.
 */
class SeekBarUpdater(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val audioPlayer = target as AudioPlayer
                val mediaPlayer = audioPlayer.player ?: return
                if (mediaPlayer.isPlaying) {
                    audioPlayer.positionMs = mediaPlayer.currentPosition.toFloat()
                    audioPlayer.handler.postDelayed(this, UPDATE_INTERVAL_MS)
                }
            }
            // 13: the list footer's progress animation, shown once a load has run for a moment
            13 -> (target as View).visibility = View.VISIBLE
        }
    }

    companion object {
        const val UPDATE_INTERVAL_MS = 1000L
    }
}
