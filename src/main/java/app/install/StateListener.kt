/*
 * Turns each SessionState update into an install state object and passes it to the callback. The
 * numeric status picks the class, and for running and done states it also picks the action tag.
 */
package app.install

import listener.StateUpdateListener
import barcode.SessionState

class StateListener(private val callback: FunctionRefAdapter) : StateUpdateListener<SessionState> {

    // Maps the numeric session status to an install state; other values are ignored.
    override fun onStateUpdate(state: SessionState) {
        when (state.status) {
            0 -> {
                callback(UnknownState(state))
            }
            1 -> {
                callback(PendingState(state))
            }
            // Statuses 2 and 3 are the running and finished halves of a download, and 4 and 5 are
            // the same pair for an install.
            2 -> {
                callback(InProgressState(DownloadAction.Download, state))
            }
            3 -> {
                callback(DoneState(DownloadAction.Download, state))
            }
            4 -> {
                callback(InProgressState(DownloadAction.Install, state))
            }
            5 -> {
                callback(DoneState( DownloadAction.Install, state))
            }
            6 -> {
                callback(FailedState(state))
            }
            // Cancel is numbered the other way round: 9 means cancel in progress and 7 means
            // cancel done.
            7 -> {
                callback(DoneState( DownloadAction.Cancel, state))
            }
            // Status 8 carries no action tag, unlike the running and done states.
            8 -> {
                callback(RequireUserConfirmationState(state))
            }
            9 -> {
                callback(InProgressState( DownloadAction.Cancel, state))
            }

        }
    }
}
