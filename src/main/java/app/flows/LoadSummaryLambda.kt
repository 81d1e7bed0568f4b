/*
 * Collects the repository's leavePlace flow for one place into resultState through an
 * ItemCollector tagged 4.
 */
package app.flows

import Ke.z0_2

internal class LoadSummaryLambda(
    val owner: PlaceDetailViewModel,
    val placeId: Int,
    val resultState: z0_2<Any?>,
) {
    suspend operator fun invoke() {
        val source = owner.placeDetailsRepository.leavePlace(placeId)
        source.collect(ItemCollector(resultState, 4))
    }
}
