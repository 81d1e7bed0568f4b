package app.flows

import kotlinx.coroutines.flow.FlowCollector

/** Takes the answer of a place feed's metric call that nothing reads: the TTS start / end and media-opened marks. */
enum class PlaybackEventSink : FlowCollector<Any?> {
    TTS_START,
    TTS_END,
    MEDIA_OPENED;

    override suspend fun emit(value: Any?) = Unit
}
