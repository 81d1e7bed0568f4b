/*
 * Process-wide registry of the AudioViewTTS instances in activeViews. It can pause every view
 * except one feed's, or pause them all while remembering which feed was playing. It can also
 * release every player and return each view to its idle, playable state.
 */
package audio.player.ui

import android.view.View

import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS

import com.bumptech.glide.d_2

object AudioPlaybackManager {
    val pendingViews = mutableSetOf<com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer>()
    val activeViews = mutableSetOf<AudioViewTTS>()
    /**
     * Set by stopAll to the feedId of a view whose player was playing, with the last such view in
     * iteration order winning; reset to 0 by releaseAll.
     */
    var lastPlayingFeedId: Int = 0

    /**
     * Puts a view back to its idle look: progress 0, elapsed time zero, full duration shown with a
     * leading minus, play icon, controls enabled and seekPosition cleared to -1f.
     */
    fun resetPlayerView(audioView: AudioViewTTS) {
        audioView. seekBarProgress.progress = 0
        audioView. passedTime.text = d_2.n(0L)
        audioView. fullTime.text = "-${d_2.n(audioView.duration.toLong())}"
        audioView. playPause.setImageResource(R.drawable.ic_play)
        audioView. shouldPlayAfterSeek = false
        audioView. playPause.isEnabled = true
        audioView.seekBarProgress.isEnabled = true
        audioView.seekPosition = -1f
    }

    /**
     * Parses seconds as a Double, so non-numeric text throws NumberFormatException. hours holds
     * whole hours expressed in seconds and is subtracted but not printed. For example, "125.5"
     * gives 125 s, minutes 2 and sec 5, so "-2:05"; 3725 also gives "-2:05".
     */
    fun formatTime(seconds: String): String {
        val millis = (seconds.toDouble() * 1000).toLong()
        val hours = (millis / 1000 / 3600) * 3600
        val minutes = (millis / 1000 - hours) / 60
        val sec = (millis / 1000 - ((minutes * 60) + hours))
        return "-" + minutes + ":" + (if (sec > 9) sec.toString() else "0$sec")
    }


    fun pauseOthers(currentFeedId: Int) {
        activeViews.forEach {
            if (it.feedId != currentFeedId) {
                it.pause()
            }
        }
    }

    /**
     * With fromMainActivity true, nothing is paused and lastPlayingFeedId stays as it was.
     */
    fun stopAll(fromMainActivity: Boolean = false) {
        if (!fromMainActivity) {
            activeViews.forEach {
                if (it.player?.player?.isPlaying == true) {
                    lastPlayingFeedId = it.feedId
                }
                it.pause()
            }
        }
    }

    /**
     * After release, each view's player is nulled, so AudioSeekBarListener takes its no-player
     * branch for that view and only stores seekPosition.
     */
    fun releaseAll(currentFeedId: Int) {
        activeViews.forEach {
            it.updatePlayerStatus
            it.player?.apply {
                release()
                it.apply {
                    loading.visibility = View.INVISIBLE
                    playPause.visibility = View.VISIBLE
                    playPause.setImageResource(R.drawable.ic_play)
                }
            }
            it.player = null
            resetPlayerView(audioView = it)
        }
        lastPlayingFeedId = 0
    }
}
