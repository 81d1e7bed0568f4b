package app.playback.ui

/** Told by a text-to-speech audio view (AudioViewTTS.updatePlayerStatus) when its audio starts and ends playing. */
interface AudioListener {
    fun onAudioPlaying() {}

    fun onAudioEnded() {}
}

/** A listener that runs [onPlaying] when the audio starts playing (the feed rows' start of speech). */
fun AudioListener(onPlaying: () -> Unit): AudioListener = object : AudioListener {
    override fun onAudioPlaying() = onPlaying()
}
