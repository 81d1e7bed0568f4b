package app.disposal

import r8.*
import animation.EnterExitPhase
import kotlin.jvm.internal.Lambda

/**
 * Reads a value from [op]: the total duration for [opt] 0, otherwise whether both the current and the
 * target state are [EnterExitPhase.PostExit].
 */
public class ExitStateCheck(@JvmField val op: StateTransition, @JvmField val opt: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when(opt) {
            0 -> return op.computeTotalDuration()
            else -> {
                val current = op.currentState()
                val postExit = EnterExitPhase.PostExit
                return current == postExit && op.targetState == postExit
            }
        }
    }
}
