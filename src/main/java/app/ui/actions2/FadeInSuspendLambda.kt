package app.ui.actions2

import app.disposal.AnimationSpec
import app.disposal.StateHolder

/** Animates [state] to fully shown or hidden, then calls [onFinished]. */
class FadeInSuspendLambda(
    val state: StateHolder,
    val visible: Boolean,
    val spec: AnimationSpec,
    val onFinished: () -> Unit
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val target: Float = if (this.visible) 1.0f else 0.0f
        this.state.animateTo(target, this.spec)
        this.onFinished()
    }
}
