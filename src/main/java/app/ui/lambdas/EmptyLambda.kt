/*
 * A callback that does nothing, with one shared zero-arity instance for reuse.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

class EmptyLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance = EmptyLambda(0)
    }
}
