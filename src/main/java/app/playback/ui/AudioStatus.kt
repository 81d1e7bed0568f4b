package app.playback.ui

/** The text-to-speech playback event the API is told about ([state]: the TTS status request's value). */
enum class AudioStatus(val state: String) {
    START("1"),
    END("2");

    /** The same number under the name message.TtsStatus's callers read. */
    val value: String get() = state
}
