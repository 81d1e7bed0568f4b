package app.ui2

import gsonProvider.SemanticsConfigurer
import gsonProvider.SemanticsScope

/**
 * A lambda class that applies SemanticsConfigurer to the scope; every index does the same.
 */
class SemanticsLambda(val index: Int) : (SemanticsScope) -> Unit {

    companion object {
        @JvmField
        val INSTANCE_0 = SemanticsLambda(0)

        @JvmField
        val INSTANCE_1 = SemanticsLambda(1)

        @JvmField
        val INSTANCE_2 = SemanticsLambda(2)

        /** The same semantics as a plain block, as the lowered modifiers pass it (Semantics.semantics). */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val block = INSTANCE_0 as (Any?) -> Unit
    }

    override fun invoke(p1: SemanticsScope) {
        when (index) {
            0 -> SemanticsConfigurer.configure(p1)
            1 -> SemanticsConfigurer.configure(p1)
            else -> SemanticsConfigurer.configure(p1)
        }
    }
}
