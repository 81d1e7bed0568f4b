/*
 * Asks the message repository whether a beacon feed exists and stores the answer in the owner's UI
 * state as showBeacon.
 */
package app.lambdas

import app.feed.load.FeedMessageRepository
import kotlinx.coroutines.CoroutineScope

class AwaitFlagUpdateLambda(private val owner: HomeViewModel) {
    suspend operator fun CoroutineScope.invoke() {

        (owner.messageRepository as FeedMessageRepository).hasBeaconFeed()
            .getOrNull()
            .let {
                // A failed result and a null value both hide the beacon.
                owner.uiState = owner.uiState.copy(showBeacon = it ?: false)
            }
    }
}
