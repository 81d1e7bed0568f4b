package home.ui

import message.MessageFilter

data class HomeUIState(
    val messageItemState: MessageItemState,
    val messageFilter: MessageFilter,
    val needRefresh: Boolean,
    val playerState: MediaPlayerState,
    val showBeacon: Boolean
) {
    /** The events list's header (the way to the beacon feed) shows while the user has beacon notifications. */
    val showHeader: Boolean get() = showBeacon

    /** How the list's message rows are shown (UiUtils.messageItem's item state). */
    val itemConfig: MessageItemState get() = messageItemState
}
