/*
 * Suspending action that ignores its scope argument and only calls clear on the captured
 * focusState.
 */
package app.ui.composables

import r8.*
import coroutines.CoroutineScope
import focus.FocusState

class ClearSuspendAction(val focusState: FocusState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        focusState.clear()
    }
}
