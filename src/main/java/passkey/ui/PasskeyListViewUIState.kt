/*
 * Holds the passkey list screen's state as separate MutableState holders, so callers write single
 * fields in place and Compose readers see each write.
 */
package passkey.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import model.PasskeyListEntry

data class PasskeyListViewUIState(
    val isCreating: MutableState<Boolean> = mutableStateOf(false),
    val items: MutableState<List<PasskeyListEntry>> = mutableStateOf(emptyList()),
    val alertDialogState: MutableState<AlertDialogState?> = mutableStateOf(null),
    val isRevoking: MutableState<Boolean> = mutableStateOf(false),
    val scene: MutableState<ConsumerAction> = mutableStateOf(ConsumerAction.LOADING),
    val refreshing: MutableState<Boolean> = mutableStateOf(false),
) {
    /**
     * Alias of alertDialogState: both names read and write the same holder.
     */
    val dialog: MutableState<AlertDialogState?> get() = alertDialogState
}
