/*
 * Fetches the place's invitations and hands each emission to a PlaceFeedCollector that gets the
 * view model, place id, the constant 1 and the target live data.
 */
package app.flows

import androidx.lifecycle.MutableLiveData
import app.feed2.PlaceFeedCollector

class PlaceFetchLambda(
    private val viewModel: PlaceDetailViewModel,
    private val placeId: Int,
    private val liveData: MutableLiveData<Any?>,
) {
    suspend operator fun invoke() {
        viewModel.placeDetailsRepository.fetchInvitations(placeId)
            .collect(
                PlaceFeedCollector(viewModel, placeId, 1, liveData)
            )
    }
}
