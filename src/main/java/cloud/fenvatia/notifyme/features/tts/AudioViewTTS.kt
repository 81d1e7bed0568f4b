/*
 * Shows one audio item inflated from its own layout, with a play/pause control, elapsed and total
 * time, a seek bar and a loading spinner. updateTask is the player's listener: once the duration
 * is known it ends the loading state and starts playback, and each run refreshes the time and seek
 * bar. togglePlayback switches between pausing and either resuming or starting from zero. It keeps
 * shouldPlayAfterSeek in step and tells AudioPlaybackManager which feed is involved, so views for
 * other feeds get paused.
 */
package cloud.fenvatia.notifyme.features.tts

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.playback.ui.AudioListener
import app.playback.ui.AudioPlayer
import app.playback.ui.LongSparseMap
import app.ui.actions3.ActionClickListener
import audio.player.ui.AudioPlaybackManager
import audio.player.ui.AudioSeekBarListener
import cloud.fenvatia.notifyme.R

class AudioViewTTS(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs, DEFAULT_INT) {

    var url: String = ""

    val playPause: AppCompatImageView by lazy {
        findViewById(R.id.iv_play)
    }
    val passedTime: AppCompatTextView by lazy {
        findViewById(R.id.tv_passed)
    }
    val fullTime: AppCompatTextView by lazy {
        findViewById(R.id.tv_full)
    }
    val seekBarProgress: AppCompatSeekBar by lazy {
        findViewById(R.id.seek_bar_progress)
    }
    val loading: ProgressBar by lazy {
        findViewById(R.id.progress_bar)
    }
    var duration = 0f // milliseconds
    var seekPosition = -1f
    var feedId: Int = 0
    // Also the listener of the player that a tap on play makes (ActionClickListener 19)
    val updateTask: LongSparseMap = object : Runnable, LongSparseMap { override fun run() {
        // Does nothing until a player with an underlying media player is attached, and while
        // playback is paused the display keeps its last values.
        val mediaPlayer = player?.player ?: return
        if (mediaPlayer.isPlaying) {
            val currentPosition = mediaPlayer.currentPosition
            passedTime.text = DateUtils.formatElapsedTime(currentPosition / 1000L)

            if (duration > 0) {
                // Float division maps the position onto the bar: 30000 ms of a 120000 ms track on
                // a bar with max 100 gives 25. The duration > 0 check avoids dividing by zero
                // before setDuration has run.
                seekBarProgress.progress =
                    ((currentPosition / duration) * seekBarProgress.max).toInt()
            }
        }
    }

        // The audio is prepared: the view leaves its loading state and starts playing
        override fun onDurationReady(durationMs: Long?) {
            loading.visibility = View.GONE
            playPause.visibility = View.VISIBLE
            playPause.isEnabled = true
            seekBarProgress.isEnabled = true
            player?.let { togglePlayback(it) }
        }
    }

    fun setDuration(duration: String?) {
        if(duration != null)
            // Takes seconds as text and stores milliseconds, so "2.5" becomes 2500f. Null keeps
            // the old value, and text that is not a number makes toFloat throw
            // NumberFormatException.
            this.duration = duration.toFloat()*1000
    }

    var player: AudioPlayer? = null
    var updatePlayerStatus: AudioListener? = null
    var isReady = false
    var shouldPlayAfterSeek = false

    companion object {
        private const val DEFAULT_INT = 0
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // The layout must be inflated into this view before the lazy findViewById lookups below
        // run, or they would find nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_audio_tts, this, true)
        playPause.setOnClickListener(ActionClickListener(19, this, context))
        seekBarProgress.apply { progress = 0
            setOnSeekBarChangeListener(AudioSeekBarListener(this@AudioViewTTS))
        }
    }

    fun pause() {
        val audioPlayer = player ?: return
        playPause.setImageResource(R.drawable.ic_pause_circle_outline)
        audioPlayer.pause()
        shouldPlayAfterSeek = false
    }

    fun togglePlayback(audioPlayer: AudioPlayer) {
        if (audioPlayer.player?.isPlaying == true) {
            AudioPlaybackManager.lastPlayingFeedId = feedId
            audioPlayer.pause()
            playPause.setImageResource(R.drawable.ic_pause_circle_outline)
            shouldPlayAfterSeek = false
        } else {
            // A position above zero on either the media player or the wrapper means playback was
            // under way, so it resumes and other feeds' views are paused. Otherwise playback
            // starts from the beginning.
            if ((audioPlayer.player?.currentPosition?:0) > 0 || audioPlayer.positionMs > 0) {
                audioPlayer.resume()
                AudioPlaybackManager.pauseOthers(feedId)
                AudioPlaybackManager.pendingViews.forEach { it.pause() }
            } else {
                audioPlayer.seekTo(0f)
            }
            playPause.setImageResource(R.drawable.ic_play_circle_outline)
            shouldPlayAfterSeek = true
            updatePlayerStatus?.onAudioPlaying()
        }
    }
}
