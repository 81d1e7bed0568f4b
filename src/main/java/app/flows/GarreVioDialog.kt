package app.flows

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.Flow

/** The block of PlaceDetailViewModel.observeWithTimeout: hands on each change of the place's stored notifications. */
class GarreVioDialog(private val viewModel: PlaceDetailViewModel, private val placeId: Int) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        (viewModel.placeDetailsRepository.observeNotifications(placeId) as Flow<*>).collect { scope.emit(it) }
    }
}
