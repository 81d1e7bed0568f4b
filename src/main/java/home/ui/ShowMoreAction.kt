/*
 * Home event carrying a message with its mute and turn-off flags.
 */
package home.ui

import message.Message as Message2

data class ShowMoreAction(
            val isMute: Boolean,
            val isTurnOff: Boolean,
            val message: Message2
    ) : HomeEvent()
