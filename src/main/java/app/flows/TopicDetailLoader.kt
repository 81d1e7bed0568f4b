package app.flows

import androidx.lifecycle.T_2

class TopicDetailLoader(
    private val viewModel: PlaceDetailViewModel,
    private val pageIndex: Int,
    private val query: String,
    private val result: T_2,
    private val label: String,
    private val detail: String,
) {
    suspend fun load() {
        val localPlace = viewModel.placeDetailsRepository.getPlaceById(pageIndex)?.placeMeta

        viewModel.placeDetailsRepository
            .renamePlace(pageIndex, query)
            .collect(
                PlaceResponseHandler(viewModel, result, localPlace, label, detail)
            )
    }
}
