package app.playback.ui

/** A message's audio status as the feed stores it: [ZERO] never played, [END] played to the end (as AudioStatus's numbers). */
enum class AudioState(val status: String) {
    ZERO("0"),
    END("2"),
}
