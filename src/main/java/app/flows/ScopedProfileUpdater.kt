package app.flows

import androidx.lifecycle.O_2
import androidx.lifecycle.P_2
import coroutines.CoroutineLauncher

class ScopedProfileUpdater(
    private val viewModel: PlaceDetailViewModel,
    private val pageIndex: Int,
) {
    suspend fun update(scope: P_2) {
        val place = viewModel.placeDetailsRepository.getPlaceById(pageIndex)?.placeMeta

        // Hands the stored place to the scope on the scope's own context
        CoroutineLauncher.switchContext(scope.b, O_2(scope, place, null))
    }
}
