/*
 * Passes the place id and both options to the repository's mutePlace, then collects the returned
 * flow into resultState through an ItemCollector tagged 2.
 */
package app.flows

import Ke.z0_2

internal class LoadRangeLambda(
    val owner: PlaceDetailViewModel,
    val placeId: Int,
    val firstOption: Int,
    val secondOption: Int,
    val resultState: z0_2<Any?>,
) {
    suspend operator fun invoke() {
        val source = owner.placeDetailsRepository.mutePlace(placeId, firstOption, secondOption)
        source.collect(ItemCollector(resultState, 2))
    }
}
