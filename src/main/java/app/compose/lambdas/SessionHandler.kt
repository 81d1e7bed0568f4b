/*
 * Pointer node that turns Main-pass pointer events into add and remove selection events on flow.
 * pending holds the open AddSelectionEvent, so at most one is open at a time. Removal emits a
 * RemoveSelectionEvent wrapping it and then clears pending. flow is lateinit and must be assigned
 * before any event or stop arrives.
 */
package app.compose.lambdas

import baseUrlProvider.PointerHandler
import bottomSheetInjector.ModifierNodeBase
import kotlinx.coroutines.launch
import tagListInjector.Dispatchers
import tagListInjector.EventFlags
import tagListInjector.SnapshotState
import webViewInjector.AddSelectionEvent
import webViewInjector.RemoveSelectionEvent
import webViewInjector.StateListener

class SessionHandler : ModifierNodeBase(), PointerHandler {
    lateinit var flow: StateListener
    var pending: AddSelectionEvent? = null

    private suspend fun ensureJob() {
        if (pending == null) {
            val ev = AddSelectionEvent()
            flow.emit(ev)
            // pending is assigned only after emit returns, so another launch that runs while emit
            // is suspended still sees null.
            pending = ev
        }
    }

    private suspend fun releaseJob() {
        pending?.let { ev ->
            flow.emit(RemoveSelectionEvent(ev))
            pending = null
        }
    }

    /**
     * Uses non-suspending tryEmit so it can run from onCleared and onStop, and clears pending
     * whatever tryEmit does.
     */
    fun cancelPending() {
        pending?.let { ev ->
            flow.tryEmit(RemoveSelectionEvent(ev))
            pending = null
        }
    }

    override fun onCleared() {
        cancelPending()
    }

    override fun onStop() {
        cancelPending()
    }

    override fun onPointerEvent(event: SnapshotState, pass: Dispatchers, size: Long) {
        if (pass != Dispatchers.Main) return

        // When both flag checks would pass, only the first branch runs, so a selection is started.
        when {
            EventFlags.has(event.type, 4) -> coroutineScope().launch { ensureJob() }
            EventFlags.has(event.type, 5) -> coroutineScope().launch { releaseJob() }
        }
    }
}
