/*
 * Calls perform(0) on target, cast to ActionTargetImpl, whatever kind holds: kinds 0 to 11 and the
 * else branch all make the same call, so kind never changes the result. A target of any other type
 * makes the cast throw ClassCastException.
 */
package app.playback.ui

import actions.ActionTarget
import actions.ActionTargetImpl

class ActionInvoker(private val target: ActionTarget, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> ((target as ActionTargetImpl).perform(0))
            1 -> ((target as ActionTargetImpl).perform(0))
            2 -> ((target as ActionTargetImpl).perform(0))
            3 -> ((target as ActionTargetImpl).perform(0))
            4 -> ((target as ActionTargetImpl).perform(0))
            5 -> ((target as ActionTargetImpl).perform(0))
            6 -> ((target as ActionTargetImpl).perform(0))
            7 -> ((target as ActionTargetImpl).perform(0))
            8 -> ((target as ActionTargetImpl).perform(0))
            9 -> ((target as ActionTargetImpl).perform(0))
            10 -> ((target as ActionTargetImpl).perform(0))
            11 -> ((target as ActionTargetImpl).perform(0))
            else -> ((target as ActionTargetImpl).perform(0))
        }
    }
}
