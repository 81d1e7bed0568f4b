package app.playback.ui

/** The listener of an AudioPlayer: told when the media is prepared, has finished or failed. */
interface LongSparseMap {
    fun onDurationReady(durationMs: Long?) {}

    fun onPlaybackCompleted() {}

    fun onPlaybackError(what: Int, extra: Int) {}
}
