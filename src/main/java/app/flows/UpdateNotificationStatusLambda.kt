/*
 * Wraps status in an update request, sends it for eventId through the feed repository, and
 * forwards each emitted value to resultTarget through a ResultForwarder tagged 4.
 */
package app.flows

import androidx.lifecycle.T_2
import app.bootstrap.ResultForwarder
import cloud.fenvatia.notifyme.api.model.UpdateNotificationEventStatusRequest

class UpdateNotificationStatusLambda<T>(
    val status: Int,
    val owner: PlaceDetailViewModel,
    val eventId: Int,
    val resultTarget: T_2<in T>,
) {
    suspend operator fun invoke() {
        val updateNotificationEventStatusRequest = UpdateNotificationEventStatusRequest(
            status = status,
        )
        // Any failure is captured and discarded
        try {
            val source = owner.feedRepository.updateNotificationEventStatus(eventId, updateNotificationEventStatusRequest)
            // Generics are erased, so this cast is unchecked at runtime and lets the forwarder
            // hand Any? values to a target declared for T.
            source.collect(ResultForwarder(resultTarget as T_2<Any?>, 4))
        } catch (e: Throwable) {
            Result.Companion.failure<Unit>(e)
        }
    }
}
