/*
 * Sends the END audio status for the given id through the metric repository and drains the
 * returned flow into the TTS_END sink.
 */
package app.flows

import app.playback.ui.AudioStatus
import com.fenvatia.component.messages.data.remote.model.tts.TTSStatusRequest

class SendTtsEndLambda(
    val owner: PlaceDetailViewModel,
    val id: Int,
) {
    suspend operator fun invoke() {
        val repository = owner.metricRepository
        val ttsStatusRequest = TTSStatusRequest(
            status = AudioStatus.END.state,
        )
        // No try block surrounds this, so a failing flow propagates out of invoke to the caller.
        val source = repository.sendTtsStatus(id, ttsStatusRequest)
        source.collect(PlaybackEventSink.TTS_END)
    }
}
