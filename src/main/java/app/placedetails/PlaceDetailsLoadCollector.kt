/*
 * Loads a place's topics and pushes each update to the activity's topics list. A MutableStateFlow
 * seeded with an empty list is handed to LoadItemsLambda in viewModelScope, and its values are
 * forwarded to TopicsUpdateCollector.
 */
package app.placedetails

import androidx.lifecycle.viewModelScope
import app.flows.LoadItemsLambda
import app.flows.PlaceDetailViewModel
import app.place2.PlaceMeta
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import kotlin.collections.emptyList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlaceDetailsLoadCollector(
    private val viewModel: PlaceDetailViewModel,
    private val args: PlaceMeta,
    private val activity: PlaceDetailsActivity
) {
    suspend fun collect() {
        val placeId = args.id

        val holder = MutableStateFlow(emptyList<Any>())
        viewModel.viewModelScope.launch { LoadItemsLambda(viewModel, placeId, holder)() }

        val updateCollector = TopicsUpdateCollector(activity)
        // collectLatest cancels an unfinished emit when a newer list arrives, and since a
        // StateFlow never completes, this call only ends when its coroutine is cancelled.
        holder.collectLatest {
            updateCollector.emit(it)
        }
    }
}
