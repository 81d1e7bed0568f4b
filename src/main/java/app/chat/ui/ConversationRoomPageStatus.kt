/*
 * Immutable snapshot of local, remote and invitation load states plus paging flags, which
 * RoomStateObserver reads.
 */
package app.chat.ui

data class ConversationRoomPageStatus(
    val roomLocalStatus: LoadState = LoadState.INITIAL,
    val roomRemoteStatus: LoadState = LoadState.INITIAL,
    val subscriptionStatus: InvitationStatus = InvitationStatus.INITIAL,
    val isLastPage: Boolean = false,
    val isEmpty: Boolean = false
)
