/*
 * Keeps every argument of BeaconLogMapper.screen so that the call can be repeated with a new
 * composer. The Int passed to invoke as entryIndex is ignored. Both stored change masks go through
 * a0.d_2.N before they are passed on.
 */
package passkey.ui

import I6.BeaconLogMapper

/**
 * Re-invokes the passkey list screen with the captured arguments.
 */
internal class PasskeyScreenLambda2(
    private val onItemClick: (Any?) -> Unit,
    private val showBanner: Boolean,
    private val items: List<Any?>,
    private val state: AlertDialogState,
    private val callbacks: ConsumerAction,
    private val enabled: Boolean,
    private val onRetry: () -> Unit,
    private val onAdd: () -> Unit,
    private val onDismiss: () -> Unit,
    private val contentSlot: (Any?, Any?) -> Unit,
    private val onClose: () -> Unit,
    private val onRename: (Any?) -> Unit,
    private val onRefreshClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
) : (a0.m, Int) -> Unit {
    override fun invoke(composer: a0.m, entryIndex: Int) {
        // Only the first mask has bit 1 ORed in before N, so a changedFlags of 0x10 reaches N as
        // 0x11, while changedFlags1 goes in unchanged.
        val changed = a0.d_2.N(changedFlags or 1)
        val changed2 = a0.d_2.N(changedFlags1)
        BeaconLogMapper.screen(
            onItemClick,
            showBanner,
            items,
            state,
            callbacks,
            enabled,
            onRetry,
            onAdd,
            onDismiss,
            contentSlot,
            onClose,
            onRename,
            onRefreshClick,
            composer,
            changed,
            changed2,
        )
    }
}
