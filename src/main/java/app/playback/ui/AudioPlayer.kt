/*
 * Plays audio from sourceUrl through an Android MediaPlayer, holding audio focus and reporting
 * completion, errors and duration to listener. Construction requests focus and, for a non-empty
 * URL, starts async preparation that ends in onPrepared. pause, resume and seekTo share positionMs
 * and start or stop seekBarUpdater on handler; release frees the player and abandons focus.
 */
package app.playback.ui

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import seekbar.SeekBarUpdater
import logging.Logger

class AudioPlayer(
	context: Context,
	var sourceUrl: String?,
	var listener: LongSparseMap?, val fileSizeBytes: Int
) : MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
	MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener,
	MediaPlayer.OnBufferingUpdateListener, AudioManager.OnAudioFocusChangeListener {

	var player: MediaPlayer? = null
	var playbackRate = 0f
	var durationMs = 0f
	var positionMs = 0f
	val audioManager: AudioManager by lazy(
		mode = LazyThreadSafetyMode.SYNCHRONIZED
	) { LazyServiceFactory(0, context).invoke() as AudioManager }
	/**
	 * Built once; init adds the listener to it, so release builds its abandon request from the
	 * same settings.
	 */
	val focusRequestBuilder: AudioFocusRequest.Builder by lazy(AudioFocusRequestFactory)
	val handler = Handler()
	val seekBarUpdater = SeekBarUpdater(this, 2)
	private var startOnPrepared = false

	init {
		audioManager.requestAudioFocus(
			focusRequestBuilder.setAcceptsDelayedFocusGain(true)
				.setOnAudioFocusChangeListener(this).build()
		)
		// A null or empty URL leaves player null until seekTo prepares one.
		if (!sourceUrl.isNullOrEmpty()) prepare()
	}

	fun prepare() {
		val mediaPlayer = MediaPlayer()
		player = mediaPlayer
		mediaPlayer.apply {
			setOnCompletionListener(this@AudioPlayer)
			setOnErrorListener(this@AudioPlayer)
			setOnPreparedListener(this@AudioPlayer)
			setOnBufferingUpdateListener(this@AudioPlayer)
			setOnSeekCompleteListener(this@AudioPlayer)
			setOnInfoListener(this@AudioPlayer)
			reset()
			setAudioAttributes(AudioAttributes.Builder().setContentType(2).build())
			// A throwing setDataSource clears player; otherwise preparation finishes in
			// onPrepared.
			runCatching { setDataSource(sourceUrl) }.onSuccess { prepareAsync() }.onFailure {
				player = null
			}
		}
	}

	fun release() {
		player?.apply {
			handler.removeCallbacks(seekBarUpdater)
			if (isPlaying) {
				positionMs = 0f
				stop()
			}
			release()
		}
		audioManager.abandonAudioFocusRequest(focusRequestBuilder.build())
	}

	fun pause() {
		player?.apply {
			if (isPlaying) {
				handler.removeCallbacks(seekBarUpdater)
				pause()
				positionMs = currentPosition.toFloat()
			}
		}
	}

	/**
	 * While not playing, a seek also starts playback and seek bar updates.
	 */
	fun seekTo(position: Float) {
		player?.apply {
			if (isPlaying) {
				seekTo(position.toInt())
				return
			}
			seekTo(position.toInt())
			start()
			handler.postDelayed(seekBarUpdater, 0)
		} ?: run {
			prepare()
			// A player that failed to prepare is left alone instead of retrying forever
			if (player != null) {
				positionMs = 0f
				// onPrepared reads this flag and calls resume, which seeks to 0 and starts.
				startOnPrepared = true
			}
		}
	}

	fun resume() {
		player?.apply {
			if (isPlaying) return
			seekTo(positionMs.toInt())
			start()
			handler.postDelayed(seekBarUpdater, 0)
		}
	}

	override fun onAudioFocusChange(focusChange: Int) {
		// -3 lowers volume to 0.1 while playing, -2 pauses, and 1 restores full volume.
		when (focusChange) {
			-3 -> player?.apply { if (isPlaying) setVolume(0.1f, 0.1f) }
			-2 -> pause()
			// With no player, a new one is prepared instead and volume stays untouched.
			1 -> {
				val current = player
				current ?: prepare()
				current?.setVolume(1f, 1f)
			}
		}
	}

	override fun onBufferingUpdate(player: MediaPlayer?, percent: Int) {}
	override fun onCompletion(player: MediaPlayer?) {
		this.player?.apply {
			if (isPlaying) {
				positionMs = 0f
				stop()
			}
		}
		listener?.onPlaybackCompleted()
		positionMs = 0f
	}

	/**
	 * Returning false lets MediaPlayer go on to call onCompletion after the error.
	 */
	override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
		listener?.onPlaybackError(what, extra)
		return false
	}

	override fun onInfo(player: MediaPlayer?, what: Int, extra: Int): Boolean {
		Logger.log("what $what, extra $extra")
		return false
	}

	override fun onPrepared(player: MediaPlayer?) {
		durationMs = player?.duration?.toFloat() ?: 0f
		listener?.onDurationReady(player?.duration?.toLong())
		// Bytes per second: 3,000,000 bytes over 120,000 ms gives 3,000,000 / 120 = 25,000; a zero
		// duration gives a non-finite value.
		playbackRate = fileSizeBytes / (durationMs / 1000)
		if (startOnPrepared) {
			startOnPrepared = false
			resume()
		}
	}

	override fun onSeekComplete(player: MediaPlayer?) {}
}
