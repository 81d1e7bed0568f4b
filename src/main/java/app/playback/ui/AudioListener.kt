package app.playback.ui

/** Told by a text-to-speech audio view (AudioViewTTS.updatePlayerStatus) when its audio starts and ends playing. */
interface AudioListener {
    fun onAudioPlaying() {}

    fun onAudioEnded() {}
}
