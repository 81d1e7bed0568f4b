/*
 * Applies SemanticsConfigurer.configure to a SemanticsScope. The case field distinguishes two
 * shared instances, but both branches make the same call, so the instances behave alike.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

import semantics.SemanticsConfigurer
import semantics.SemanticsScope

class SemanticsLambda(arity: Int, @JvmField val case: Int) : Lambda<Unit>(arity), Function1<SemanticsScope, Unit> {
    override fun invoke(p1: SemanticsScope) {
        when (case) {
            0 -> {
                SemanticsConfigurer.configure(p1)
            }
            else -> {
                SemanticsConfigurer.configure(p1)
            }
        }
    }

    companion object {
        @JvmField
        val first = SemanticsLambda(1, 0)

        @JvmField
        val second = SemanticsLambda(1, 1)
    }
}
