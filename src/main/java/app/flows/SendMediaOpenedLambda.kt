/*
 * Reports that the item with this id was opened by sending a MediaOpenedRequest with openedFrom 1,
 * and drains the reply into the MEDIA_OPENED sink.
 */
package app.flows

import com.fenvatia.component.metric.data.remote.model.MediaOpenedRequest

class SendMediaOpenedLambda(
    val owner: PlaceDetailViewModel,
    val id: Int,
) {
    suspend operator fun invoke() {
        val repository = owner.metricRepository
        val mediaOpenedRequest = MediaOpenedRequest(
            openedFrom = 1,
        )
        // No try block surrounds this, so a failing flow propagates out of invoke.
        val source = repository.sendMediaOpened(id, mediaOpenedRequest)
        source.collect(PlaybackEventSink.MEDIA_OPENED)
    }
}
