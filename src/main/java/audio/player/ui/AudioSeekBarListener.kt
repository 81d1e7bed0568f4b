/*
 * Connects a seek bar to an AudioViewTTS's player, treating bar progress as a percentage of
 * durationMs. During a drag, playback pauses and may resume afterwards. When the view has no
 * player, letting go of the bar only records the raw percentage in seekPosition.
 */
package audio.player.ui

import android.widget.SeekBar

import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS

import com.bumptech.glide.d_2

class AudioSeekBarListener(private val audioView: AudioViewTTS) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        audioView.player?.apply {
            audioView.passedTime.text =
                d_2.n((player?.currentPosition ?: 0).toLong())

            // Example: progress 25 with durationMs 200000 sets positionMs to 50000. The elapsed
            // label then shows 50000, and the remaining label shows duration minus 50000.
            val progress = (seekBar.progress.toFloat() * durationMs / 100)
            positionMs = progress
            audioView.passedTime.text = d_2.n((positionMs).toLong())
            audioView.fullTime.text =
                "-${d_2.n(audioView.duration.toLong() - positionMs.toLong())}"
        }
    }

    /**
     * Pauses only if the player is actually playing.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        audioView.player?.apply {
            if (player?.isPlaying == true) {
                pause()
                audioView.playPause.setImageResource(R.drawable.ic_play)
                audioView.updatePlayerStatus
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        audioView.player?.apply {
            val progress = (seekBar.progress.toFloat() * durationMs / 100)
            positionMs = progress
            // Resuming depends on shouldPlayAfterSeek, which this listener reads but never sets.
            if (audioView.shouldPlayAfterSeek) {
                resume()
                audioView.playPause.setImageResource(R.drawable.ic_pause)
                audioView.updatePlayerStatus
            } else {
                audioView.passedTime.text = d_2.n(positionMs.toLong())
            }
        } ?: run {
            // Without a player, the raw 0–100 progress is stored rather than a position in
            // milliseconds.
            audioView.seekPosition = seekBar.progress.toFloat()
        }
    }
}
