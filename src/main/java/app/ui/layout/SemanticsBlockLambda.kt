/*
 * A stateless function that hands its scope to w_2.a. SEMANTICS_BLOCK is a shared single instance.
 */
package app.ui.layout

import S0.k_2
import S0.w_2

class SemanticsBlockLambda : Function1<k_2, Unit> {
    override fun invoke(scope: k_2) {
        w_2.a(scope)
    }

    companion object {
        @JvmField
        val SEMANTICS_BLOCK: SemanticsBlockLambda = SemanticsBlockLambda()
    }
}
