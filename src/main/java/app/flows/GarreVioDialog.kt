package app.flows

import androidx.lifecycle.LiveDataScope

/** The block of PlaceDetailViewModel.observeWithTimeout: hands on the stored place, whose subscribe state decides what the notifications tab shows. */
class GarreVioDialog(private val viewModel: PlaceDetailViewModel, private val placeId: Int) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(viewModel.placeDetailsRepository.getPlaceById(placeId)?.placeMeta)
    }
}
