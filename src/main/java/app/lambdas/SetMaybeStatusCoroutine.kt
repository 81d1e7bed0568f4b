/*
 * Sets the message's event status to MAYBE through the feed message repository and posts no event.
 */
package app.lambdas

import app.feed.load.FeedMessageRepository
import message.EventStatus
import message.Message

suspend fun HomeViewModel.setMaybeStatusCoroutine(message: Message){
    (messageRepository as FeedMessageRepository).updateEventStatus(message, EventStatus.MAYBE)
}
