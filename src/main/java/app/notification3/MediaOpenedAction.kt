/*
 * Reports an opened media item by sending a MediaOpenedRequest through the view model's metric
 * repository and collecting the returned flow.
 */
package app.notification3

import com.fenvatia.component.metric.data.remote.model.MediaOpenedRequest

class MediaOpenedAction(
    val viewModel: NotificationViewModel,
    val mediaId: Int
) {
    suspend fun invoke() {
        val req = MediaOpenedRequest(1)
        val repo = viewModel.metricRepositoryImpl
        val flow = repo.sendMediaOpened(mediaId, req)
        flow.collect(IndexedClickListener)
    }
}
