/*
 * Forwards each bookmark update response to the live data, first storing the new flag for
 * bookmarkId in the place repository when the server reports success.
 */
package app.flows

import androidx.lifecycle.MutableLiveData
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class BookmarkResponseCollector(
    private val viewModel: PlaceDetailViewModel,
    private val bookmarkId: Int,
    private val isBookmarked: Boolean,
    private val liveData: MutableLiveData<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is NetworkResponse.Success<*>) {
            viewModel.placeDetailsRepository.updatePlaceFlag(bookmarkId, isBookmarked)
        }
        // Failed and other responses still reach observers, with nothing written to storage.
        liveData.setValue(value)
    }
}
