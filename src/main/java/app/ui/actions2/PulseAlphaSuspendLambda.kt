/*
 * Suspending function object for a pulse. Each call awaits one animateTo on the held state with
 * the captured spec.
 */
package app.ui.actions2

import app.disposal.AnimationSpec
import app.disposal.StateHolder

/** Animates [state] to full when [visible], otherwise to 0.8. */
class PulseAlphaSuspendLambda(
    val state: StateHolder,
    val visible: Boolean,
    val spec: AnimationSpec
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val target: Float = if (this.visible) 1.0f else 0.8f
        this.state.animateTo(target, this.spec)
    }
}
