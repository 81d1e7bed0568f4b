/*
 * Implements FeedRepository by sending message actions (hiding, TTS status, poll votes, event
 * status) to the remote MessageService and keeping the local FeedDao in step. Hiding hands the
 * local hide to the block given to mapEmptyResult. Event status is written locally first and
 * rolled back if the server call fails. The Beacon check asks the server and uses stored feeds
 * only when that request fails.
 */
package app.feed.load

import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.network.extension.mapEmptyResult
import cloud.fenvatia.network.extension.mapResult
import com.fenvatia.component.messages.data.remote.model.event.UpdateEventStatusRequest
import com.fenvatia.component.messages.data.remote.model.hide.HiddenRequest
import com.fenvatia.component.messages.data.remote.model.poll.PollVoteRequest
import com.fenvatia.component.messages.data.remote.model.tts.TTSStatusRequest
import domain.FeedRepository
import app.feed.query2.FeedDao
import app.feed.query2.getValidFeedsByScope
import helpers.CityRepositoryHelper
import message.EventStatus
import message.Message as Message2
import message.TtsStatus
import remote.MessageService

public class FeedMessageRepository(
    val messageService: MessageService,
    private val feedDao: FeedDao,
) : FeedRepository {
    // the stored feed under the name the home timeline's pager reads
    val messageDao: FeedDao get() = feedDao

    public override suspend fun hasBeaconFeed(): Result<Boolean> {
        // Fetches at most one Beacon-scope message from the first page, which is enough to tell
        // whether any exist.
        val result = CityRepositoryHelper.fetchMessages(
            messageService = messageService,
            pageSize = 1,
            cursor = 0,
            scopes = FeedScope.Beacon.apiValue.toString(),
        ).mapResult {
            it.messages.isNotEmpty()
        }
        // A success is returned whether it holds true or false; only a failure reaches the local
        // lookup, which always answers with success.
        if (!result.isFailure) {
            return result
        }
        // The request failed, so answer from the locally stored feed instead.
        return Result.success(feedDao.getValidFeedsByScope(FeedScope.Beacon).isEmpty().not())
    }

    public override suspend fun hideMessage(id: Int): Result<Unit> {
        return messageService.hide(id, HiddenRequest(1)).mapEmptyResult {
            feedDao.postEvent {
                hide(id)
            }
        }
    }

    public override suspend fun updateTtsStatus(id: Int, status: TtsStatus): Result<Unit> {
        // Only the server is told; the stored feed is not changed here.
        return messageService.updateTtsStatus(id, TTSStatusRequest(status = status.value)).mapEmptyResult()
    }

    public override suspend fun votePoll(optionId: Int): Result<Unit> {
        return messageService.votePoll(PollVoteRequest(pollOptionId = optionId))
            .mapEmptyResult()
    }

    public override suspend fun updateEventStatus(
        message: Message2,
        status: EventStatus,
    ): Result<Unit> {
        // Without an event there is no previous status to restore on failure, so this returns
        // before touching the store or the network.
        if (message.event == null) {
            return Result.failure(NullPointerException("Event is null"))
        }
        // Writing the action before the request lets the stored feed show the new status at once;
        // the failure branch below undoes it.
        val action = PelnoLixAction.fromApi(status.value)
        feedDao.updateEventAction(message.id, action)
        val result = messageService.updateEventStatus(
            eventId = message.id,
            request = UpdateEventStatusRequest(
                status = status.value,
            )
        ).mapEmptyResult()
        if (result.isFailure) {
            // Restore the locally stored action from the event's previous status.
            val fallbackAction = PelnoLixAction.fromApi(message.event.status.value)
            feedDao.updateEventAction(message.id, fallbackAction)
        }
        // The server's failure is still returned after the rollback, so callers see that the
        // change did not stick.
        return result
    }
}
