/*
 * Unmutes the message's place through the repository, then posts an error alert on failure or an
 * unmute confirmation with no icon on success.
 */
package app.lambdas

import app.datapolicy.toAlertMessage
import home.ui.Alert
import home.ui.AlertMute
import message.Message

suspend fun HomeViewModel.fetchAndNotifyCoroutine(message: Message){
    val result = placeRepository.unmutePlace(message.placeId)
    result.onFailure { error ->
        setEventState(Alert(true, error.toAlertMessage()))
    }
    result.onSuccess {
        setEventState(AlertMute(R.string.event_was_unmuted to null, null))
    }
}
