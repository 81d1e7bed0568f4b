/*
 * Function0 that looks up one child view of an AudioViewTTS chosen by index: 0 passedTime, 1
 * loading, 2 fullTime, 3 playPause, any other value seekBarProgress. Each call repeats the
 * findViewById lookup, and the result comes back as Any?, so callers must cast it.
 */
package audio.player.ui

import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView

import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS

class AudioViewFinder(private val audioView: AudioViewTTS, private val index: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> audioView.findViewById<AppCompatTextView>(R.id.passedTime)
            1 -> audioView.findViewById<ProgressBar>(R.id.loading)
            2 -> audioView.findViewById<AppCompatTextView>(R.id.fullTime)
            3 -> audioView.findViewById<AppCompatImageView>(R.id.playPause)
            else -> audioView.findViewById<AppCompatSeekBar>(R.id.seekBarProgress)
        }
    }

}
