/*
 * Supplies a new AudioFocusRequest builder for full focus gain with game usage and speech content
 * type; callers add the listener and build the request themselves.
 */
package app.playback.ui

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

object AudioFocusRequestFactory : Function0<AudioFocusRequest.Builder> {
	override fun invoke(): AudioFocusRequest.Builder =
	AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
		.setAudioAttributes(
			AudioAttributes.Builder().setUsage(
				AudioAttributes.USAGE_GAME
			).setContentType(
				AudioAttributes.CONTENT_TYPE_SPEECH
			).build()
		)
}
