/*
 * Sends the bookmark state for bookmarkId to the server through the view model's metric
 * repository, and forwards each response it emits into the given live data.
 */
package app.flows

import androidx.lifecycle.MutableLiveData
import app.bootstrap.ResultForwarder
import cloud.fenvatia.network.utils.toInt
import com.fenvatia.component.metric.data.remote.model.BookmarkUpdateRequest

class BookmarkUpdateLambda(
    private val viewModel: PlaceDetailViewModel,
    private val bookmarkId: Int,
    private val isBookmarked: Boolean,
    private val liveData: MutableLiveData<Any?>,
) {
    suspend operator fun invoke() {
        viewModel.metricRepositoryImpl.sendBookmarkUpdate(
            bookmarkId,
            BookmarkUpdateRequest(isBookmarked.toInt())
        )
            .collect(
                ResultForwarder(liveData, 2)
            )
    }
}
