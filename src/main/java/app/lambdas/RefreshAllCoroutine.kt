/*
 * Calls mutePlace with zero for both mode arguments, then posts an error alert or a change
 * confirmation with the notifications icon.
 */
package app.lambdas

import app.datapolicy.toAlertMessage
import home.ui.Alert
import home.ui.AlertMute
import message.Message

suspend fun HomeViewModel.refreshAllCoroutine(message: Message){
    val result = placeRepository.mutePlace(message.placeId, 0, 0)
    result.onFailure { error ->
        setEventState(Alert(true, error.toAlertMessage()))
    }
    result.onSuccess { setEventState(AlertMute(R.string.event_was_change to null, R.drawable.ic_notifications)) }
}
