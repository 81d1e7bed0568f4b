/*
 * Runs one subscription request and handles its outcome: a SearchResultLoader launched in the view
 * model's scope writes into a state flow, and each value it publishes goes to
 * NetworkResponseHandler.
 */
package app.placedetails

import androidx.lifecycle.viewModelScope
import app.flows.PlaceDetailViewModel
import app.flows.SearchResultLoader
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class SubscribeAndHandleBlock(
    private val viewModel: PlaceDetailViewModel,
    private val position: Int,
    private val checked: Boolean,
    private val fragment: PlaceDetailsFragment3,
    private val position2: Int
) {
    suspend operator fun invoke() {
        // Starts as null, which the handler ignores, so nothing happens until the loader
        // publishes.
        val subscriptionFlow = MutableStateFlow<Any?>(null)
        viewModel.viewModelScope.launch {
            SearchResultLoader(viewModel, position, checked, subscriptionFlow).load()
        }
        subscriptionFlow.collectLatest { NetworkResponseHandler(fragment, position2, checked)(it as NetworkResponse<*, *>?) }
    }
}
