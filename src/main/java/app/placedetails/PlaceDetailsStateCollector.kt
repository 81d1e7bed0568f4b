/*
 * Feeds the view model's place state into a UiEventCollector for the activity; stateIn first
 * suspends until placeState emits, then keeps it shared in viewModelScope.
 */
package app.placedetails

import androidx.lifecycle.viewModelScope
import app.flows.PlaceDetailViewModel
import app.main.UiEventCollector
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import kotlinx.coroutines.flow.stateIn

class PlaceDetailsStateCollector(
    private val viewModel: PlaceDetailViewModel,
    private val activity: PlaceDetailsActivity
) {
    suspend fun collect() {
        val flow = viewModel.placeState
            .stateIn(viewModel.viewModelScope)

        flow.collect(UiEventCollector(activity, 14))
    }
}
