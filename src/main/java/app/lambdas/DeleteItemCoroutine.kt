/*
 * Deletes the message's place through the repository and posts one event that reports the outcome.
 */
package app.lambdas

import app.datapolicy.toAlertMessage
import home.ui.Alert
import home.ui.AlertMute
import message.Message

suspend fun HomeViewModel.deleteItemCoroutine(message: Message){
    val result = placeRepository.deletePlace(message.placeId)
    // A Result is either a failure or a success, so exactly one of these handlers posts.
    result.onFailure { error ->
        setEventState(Alert(true, error.toAlertMessage()))
    }
    result.onSuccess {
        setEventState(AlertMute(R.string.event_was_remove to null, null))
    }
}
