/*
 * A one-argument lambda that casts its argument to a semantics scope and passes it to
 * SemanticsConfigurer.configure. Both variants take the same path, so PRIMARY and SECONDARY behave
 * the same.
 */
package app.player.state

import gsonProvider.SemanticsConfigurer
import gsonProvider.SemanticsScope
import kotlin.jvm.internal.Lambda

class SemanticsBlock(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as SemanticsScope
                SemanticsConfigurer.configure(scope)
                return Unit
            }
            else -> {
                val scope = p1 as SemanticsScope
                SemanticsConfigurer.configure(scope)
                return Unit
            }
        }
    }

    /**
     * Each variant is kept as one shared instance with arity 1; an argument that is not a
     * SemanticsScope throws when the lambda is invoked.
     */
    companion object {
        @JvmField
        val PRIMARY = SemanticsBlock(1, 0)

        @JvmField
        val SECONDARY = SemanticsBlock(1, 1)
    }
}
