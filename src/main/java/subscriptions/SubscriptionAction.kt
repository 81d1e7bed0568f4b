package subscriptions

import androidx.lifecycle.viewModelScope
import app.domain.NotificationSubscription
import app.place.search.PlaceSearchViewModel
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * What the subscriptions screen runs on its view model; [kind] 0 (the delete dialog's confirm button,
 * FeedActionClickListener 12): leaves the place [subscription] and, once the server agreed, loads the list again.
 */
class SubscriptionAction(private val subscription: NotificationSubscription, private val kind: Int) : (PlaceSearchViewModel) -> Unit {
    override fun invoke(viewModel: PlaceSearchViewModel) {
        viewModel.viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val response = (viewModel.placeDetailsRepository.unsubscribePlace(subscription.id) as Flow<Any?>).first()
            if (response is NetworkResponse.Success<*>) viewModel.dispatchEvent()
        }
    }
}
