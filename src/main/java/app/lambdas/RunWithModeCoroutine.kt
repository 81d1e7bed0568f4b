/*
 * Mutes the message's place with both mode values, then posts an error alert or a mute
 * confirmation whose icon depends on modeInt.
 */
package app.lambdas

import app.datapolicy.toAlertMessage
import home.ui.Alert
import home.ui.AlertMute
import message.Message

suspend fun HomeViewModel.runWithModeCoroutine(mode: Int, message: Message, modeInt: Int){
    val result = placeRepository.mutePlace(message.placeId, mode, modeInt)
    result.onFailure { error ->
        setEventState(Alert(true, error.toAlertMessage()))
    }
    result.onSuccess {
        val muteMessageRes = R.string.event_was_muted to null
        // Values 1, 2 and 3 each pick their own icon, and any other value, such as 0, gets the
        // notifications icon.
        val icon = when (modeInt) {
            1 -> R.drawable.ic_muted
            2 -> R.drawable.ic_notifications_paused
            3 -> R.drawable.group_remove_24px
            else -> R.drawable.ic_notifications
        }
        setEventState(AlertMute(muteMessageRes, icon))
    }
}
