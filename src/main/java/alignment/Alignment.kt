package alignment

import app.playback.ui.AudioStatus

// Java callers' name of app.playback.ui.AudioStatus (the TTS start/end event; enum switch map of
// app.feed.ui2.FeedEventMappings): its constants and values().
object Alignment {
    @JvmField val START = AudioStatus.START
    @JvmField val END = AudioStatus.END

    @JvmStatic fun values(): Array<AudioStatus> = AudioStatus.values()
}
