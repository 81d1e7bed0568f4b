/*
 * Sends a status update for a feed through the feed repository and passes every response to a
 * NotiStatusCollector, which stores successes locally and publishes results.
 */
package app.notification3

import androidx.lifecycle.T_2
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.UpdateNotificationEventStatusRequest

class StatusUpdateAction(
    val eventId: Int,
    val viewModel: NotificationViewModel,
    val feedId: Int,
    val resultLiveData: T_2<NetworkResponse<*, *>>
) {
    suspend fun invoke() {
        val req = UpdateNotificationEventStatusRequest(eventId)
        val repo = viewModel.feedRepositoryImpl
        // This class's eventId becomes the collector's actionCode, and feedId becomes its eventId.
        repo.updateNotificationEventStatus(feedId, req).collect(
            NotiStatusCollector(viewModel, eventId, feedId, resultLiveData)
        )
    }
}
