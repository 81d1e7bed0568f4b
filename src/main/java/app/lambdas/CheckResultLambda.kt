/*
 * Toggles one message's bookmark through the metric repository, then emits an alert that describes
 * the outcome.
 */
package app.lambdas

import errors.errorMessage
import kotlinx.coroutines.CoroutineScope
import message.Message as FeedMessage
import app.coroutine.FeedMetricRepository
import home.ui.Alert

class CheckResultLambda(
    private val item: FeedMessage,
    private val owner: HomeViewModel
) {
    suspend operator fun CoroutineScope.invoke() {

        // The new state is the inverse of the current one, so an unbookmarked item becomes
        // bookmarked and a bookmarked one is cleared.
        val hasNow = !item.isBookmarked
        (owner.metricRepository as FeedMetricRepository).updateBookmark(
            item.id,
            hasNow
        ).let { result ->
            // resource ids of the alert text
            val msg = if (result.isSuccess) {
                if (hasNow) {
                    2132018601 to 2132018600
                } else {
                    // Removing a bookmark uses a single text id, with no second id.
                    2132018616 to null
                }
            } else {
                val error = result.exceptionOrNull()
                errorMessage(error)
            }
            // The first Alert argument is true only when the update failed.
            owner.setEventState(Alert(result.isFailure, msg))
        }
    }
}
