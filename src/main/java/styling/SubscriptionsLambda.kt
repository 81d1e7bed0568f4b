package styling

import app.domain.NotificationSubscription
import app.place.search.PlaceSearchViewModel

/**
 * The mute choice of a subscription's mute sheet (ComposeScreenLambda 14), run on the subscriptions screen's view model:
 * mutes the place's notifications with the two values the sheet gave, in the order the sheet's callback passes them on.
 */
class SubscriptionsLambda(
    private val subscription: NotificationSubscription,
    private val notificationType: Int,
    private val muteState: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(viewModel: Any?) {
        (viewModel as PlaceSearchViewModel).muteNotification(subscription.id, notificationType, muteState)
    }
}
