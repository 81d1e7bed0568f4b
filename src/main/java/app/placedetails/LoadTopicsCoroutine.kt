/*
 * Loads one place's topics: a LoadItemsLambda launched in the view model's scope publishes into a
 * state flow that starts as an empty list, and each value is handed to ObserveTopicsCoroutine.
 */
package app.placedetails

import androidx.lifecycle.viewModelScope
import app.explore.paging.TopicDto
import app.flows.LoadItemsLambda
import app.flows.PlaceDetailViewModel
import app.place2.PlaceMeta
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoadTopicsCoroutine(
    private val viewModel: PlaceDetailViewModel,
    private val placeInfo: PlaceMeta,
    private val fragment: PlaceDetailsFragment3
) {
    suspend operator fun invoke() {
        val retrievalFlow = MutableStateFlow(emptyList<TopicDto>())

        with(viewModel) {
            viewModelScope.launch {
                LoadItemsLambda(this@with, placeInfo.id, retrievalFlow)()
            }
        }

        // A StateFlow never completes, so this suspends until the caller is cancelled, and a newer
        // list cancels a handler that has not finished.
        retrievalFlow.collectLatest(
            ObserveTopicsCoroutine(viewModel, placeInfo, fragment)
        )
    }
}
