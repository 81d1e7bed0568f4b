/*
 * Sets one feed message's event status to GOING through the message repository.
 */
package app.lambdas

import app.feed.load.FeedMessageRepository
import kotlinx.coroutines.CoroutineScope
import message.EventStatus
import message.Message as FeedMessage

class SetGoingLambda(private val item: FeedMessage, private val owner: HomeViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        (owner.messageRepository as FeedMessageRepository).updateEventStatus(
            item,
            EventStatus.GOING
        )
    }
}
