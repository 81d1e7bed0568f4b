/*
 * Flips the message's like flag through the metric repository, then posts one Alert that is
 * flagged as an error only on failure.
 */
package app.lambdas

import app.coroutine.FeedMetricRepository
import app.datapolicy.toAlertMessage
import home.ui.Alert
import message.Message

suspend fun HomeViewModel.toggleStatusCoroutine(message: Message){
    val newValue = !message.isLiked
    val result = (metricRepository as FeedMetricRepository).updateLike(message.id, newValue)
    val eventResString = if (result.isSuccess) {
        if (newValue) R.string.event_will_go to null else R.string.event_no_will_go to null
    } else {
        // On a failure, exceptionOrNull is never null, so this assertion holds.
        result.exceptionOrNull()!!.toAlertMessage()
    }
    setEventState(Alert(result.isFailure, eventResString))
}
