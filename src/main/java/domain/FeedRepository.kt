package domain

import message.EventStatus
import message.Message
import message.TtsStatus

/** The home feed's message actions (app.feed.load.FeedMessageRepository): each answers whether the server took it. */
interface FeedRepository {
    suspend fun hasBeaconFeed(): Result<Boolean>
    suspend fun hideMessage(id: Int): Result<Unit>
    suspend fun updateTtsStatus(id: Int, status: TtsStatus): Result<Unit>
    suspend fun votePoll(optionId: Int): Result<Unit>
    suspend fun updateEventStatus(message: Message, status: EventStatus): Result<Unit>
}
