/*
 * Fetches the message's place, clears the loading marker and posts an error alert or a show-more
 * event carrying the place's mute and turn-off flags.
 */
package app.lambdas

import app.datapolicy.toAlertMessage
import home.ui.Alert
import home.ui.MessageItemState
import home.ui.ShowMoreAction
import message.Message

suspend fun HomeViewModel.loadAndPublishCoroutine(message: Message){
    val result = placeRepository.fetchPlace(message.placeId)
    // Both branches clear the marker before posting, so it never outlives the fetch.
    result.onFailure { error ->
        uiState = uiState.copy(
            messageItemState = MessageItemState(
                moreLoadingItemId = null
            )
        )
        setEventState(Alert(true, error.toAlertMessage()))
    }
    result.onSuccess {place ->
        uiState = uiState.copy(
            messageItemState = MessageItemState(
                moreLoadingItemId = null
            )
        )
        setEventState(ShowMoreAction(place.isMuted, place.isTurnOff, message))
    }
}
