/*
 * Applies a notification change for one subscription to a PlaceSearchViewModel that arrives as the
 * argument. Index 0 turns notifications off and 1 turns them on, each posting a snack message on
 * success and handing errors to SearchFetchLambda. Any other index mutes with both values 0.
 */
package app.place.search

import app.auth2.addToComposite
import app.domain.NotificationSubscription

class PlaceNotificationToggle(private val sub: NotificationSubscription, val i: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (i) {
            0 -> {
                value as PlaceSearchViewModel
                value.repository.turnOffPlaceNotification(sub.id)
                    .doOnSuccess(SubscriptionMessageConsumer(value, 1)).doOnError(SearchFetchLambda(value, 3))
                    .ignoreElement().subscribe().addToComposite(value.compositeDisposable())
            }
            1 -> {
                value as PlaceSearchViewModel
                value.repository.turnOnPlaceNotification(sub.id)
                    .doOnSuccess(SubscriptionMessageConsumer(value, 0)).doOnError(SearchFetchLambda(value, 4))
                    .ignoreElement().subscribe().addToComposite(value.compositeDisposable())
            }
            else -> {
                (value as PlaceSearchViewModel).muteNotification(sub.id,0, 0)
            }
        }
    }
}
