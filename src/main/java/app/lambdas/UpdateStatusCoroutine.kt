/*
 * Stores the given TTS status for the id through the feed message repository.
 */
package app.lambdas

import app.feed.load.FeedMessageRepository
import message.TtsStatus

suspend fun HomeViewModel.updateStatusCoroutine(id: Int, message: TtsStatus){
    (messageRepository as FeedMessageRepository).updateTtsStatus(id, message)
}
