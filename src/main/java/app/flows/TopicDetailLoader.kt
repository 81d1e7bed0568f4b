/*
 * Requests the place for pageIndex and query, letting PlaceResponseHandler publish it with label
 * and detail as default and network messages.
 */
package app.flows

import androidx.lifecycle.T_2

class TopicDetailLoader(
    private val viewModel: PlaceDetailViewModel,
    private val pageIndex: Int,
    private val query: String,
    private val result: T_2<Any?>,
    private val label: String,
    private val detail: String,
) {
    suspend fun load() {
        // Read before the request so error responses can still publish the stored place; null when
        // none is stored.
        val localPlace = viewModel.placeDetailsRepository.getPlaceById(pageIndex)?.placeMeta

        viewModel.placeDetailsRepository
            .getPlace(pageIndex, query)
            .collect(
                PlaceResponseHandler(viewModel, result, localPlace, label, detail)
            )
    }
}
