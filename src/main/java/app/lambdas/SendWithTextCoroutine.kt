/*
 * Sends a rating and its text for the message's id, then posts an error alert or a rated
 * confirmation.
 */
package app.lambdas

import app.coroutine.FeedMetricRepository
import app.datapolicy.toAlertMessage
import home.ui.Alert
import home.ui.AlertMute
import message.Message

suspend fun HomeViewModel.sendWithTextCoroutine(rate: Int, message: Message, rateText: String){
    // metricRepository must be a FeedMetricRepository, or this cast throws.
    val result = (metricRepository as FeedMetricRepository).rate(message.id, rate, rateText)
    result.onFailure { error ->
        setEventState(Alert(true, error.toAlertMessage()))
    }
    result.onSuccess { setEventState(AlertMute(R.string.event_was_rated to null, null)) }
}
