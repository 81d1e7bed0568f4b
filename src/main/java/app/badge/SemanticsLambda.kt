/*
 * A semantics callback shared as three instances that differ only by variant. Variants 0 and 1
 * leave the scope untouched and return null. Any other variant, such as semanticsAction's 2, hands
 * the scope to SemanticsConfigurer.configure and returns Unit.
 */
package app.badge

import kotlin.jvm.internal.Lambda

import semantics.SemanticsConfigurer
import semantics.SemanticsScope

class SemanticsLambda(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function1<SemanticsScope, Any?> {

    companion object {
        val nullActionOne: SemanticsLambda = SemanticsLambda(1, 0)
        val nullActionTwo: SemanticsLambda = SemanticsLambda(1, 1)
        val semanticsAction: SemanticsLambda = SemanticsLambda(1, 2)
    }

    override fun invoke(scope: SemanticsScope): Any? {
        return when (variant) {
            0 -> null
            1 -> null
            else -> {
                SemanticsConfigurer.configure(scope)
                Unit
            }
        }
    }
}
