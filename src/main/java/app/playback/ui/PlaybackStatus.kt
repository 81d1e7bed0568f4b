package app.playback.ui

/** What the audio player of a message shows: playing, paused, or loading its source. */
enum class PlaybackStatus {
    PLAY,
    PAUSE,
    LOADING,
}
