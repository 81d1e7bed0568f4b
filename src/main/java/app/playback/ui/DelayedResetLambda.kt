package app.playback.ui

import r8.*
import citySelectionInjector.FloatState
import coroutines.CoroutineScope
import coroutines.DelayKt

class DelayedResetLambda(val state: FloatState) {
    suspend fun invoke(p1: CoroutineScope): Any? {
        val delayMillis = 200L
        // waits briefly, then resets the value to zero
        DelayKt.delay(delayMillis)
        state.j(0f)
        return Unit
    }
}
