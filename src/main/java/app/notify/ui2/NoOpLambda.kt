package app.notify.ui2

import kotlin.Function0

/**
 * Function0 that does nothing.
 */
object NoOpLambda : Function0<Unit> {
    override fun invoke() {}
}
