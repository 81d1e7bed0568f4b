/*
 * Loads the members of the given place by its id and collects them with a PlaceCollector holding
 * that place, the view model and result.
 */
package app.flows

import collectors.PlaceCollector
import androidx.lifecycle.T_2
import app.place2.PlaceMeta

class PlaceDetailLoader(
    private val viewModel: PlaceDetailViewModel,
    private val place: PlaceMeta,
    private val result: T_2,
) {
    suspend fun load() {
        viewModel.placeDetailsRepository.fetchPlaceMembers(place.id).collect(
            PlaceCollector(place, viewModel, result, 2)
        )
    }
}
