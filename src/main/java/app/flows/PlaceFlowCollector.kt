/*
 * Makes the unmute call (mutePlace with 0, 0, as onPlaceAction does) and collects its responses
 * into the state flow through an ItemCollector.
 */
package app.flows

import kotlinx.coroutines.flow.MutableStateFlow

class PlaceFlowCollector(
    private val place: PlaceDetailViewModel,
    private val placeId: Int,
    private val collector: MutableStateFlow<Any?>,
) {
    suspend operator fun invoke() {
        place.placeDetailsRepository.mutePlace(placeId, 0, 0)
            .collect(ItemCollector(collector, 5))
    }
}
