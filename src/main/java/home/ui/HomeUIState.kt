package home.ui

import message.MessageFilter

data class HomeUIState(
    val messageItemState: MessageItemState,
    val messageFilter: MessageFilter,
    val needRefresh: Boolean,
    val playerState: MediaPlayerState,
    val showBeacon: Boolean
)
