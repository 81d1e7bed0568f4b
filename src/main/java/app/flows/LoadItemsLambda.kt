/*
 * Collects the repository's getPlaceTopics flow for one place into resultState through an
 * ItemCollector tagged 1.
 */
package app.flows

import Ke.z0_2

internal class LoadItemsLambda(
    val owner: PlaceDetailViewModel,
    val placeId: Int,
    val resultState: z0_2<*>,
) {
    suspend operator fun invoke() {
        val source = owner.placeDetailsRepository.getPlaceTopics(placeId)
        source.collect(ItemCollector(resultState, 1))
    }
}
