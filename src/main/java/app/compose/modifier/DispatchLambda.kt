/*
 * One-argument function whose behaviour is picked by switch. Cases 1, 3 and 4 call block and
 * return Unit. Case 2 returns block's PointerOffset rebuilt from its packed value. Any value above
 * 4 or below 0 writes a progress range, built from block's number, into the semantics scope passed
 * as the argument.
 */
package app.compose.modifier

import app.helper.CommonHelpers
import gsonProvider.ProgressRange
import gsonProvider.SemanticsPropertyKeys
import gsonProvider.SemanticsProperties
import gsonProvider.SemanticsScope
import kotlin.jvm.internal.Lambda
import socialLoginInjector.PointerOffset

class DispatchLambda(val block: Function0<*>, val switch: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (switch) {
            0 -> {
                CommonHelpers.throwIfNotNull(p1)
                throw NullPointerException()
            }
            1 -> {
                block.invoke()
                return Unit
            }
            2 -> {
                val v = (block.invoke() as PointerOffset).packedValue
                return PointerOffset(v)
            }
            3 -> {
                block.invoke()
                return Unit
            }
            4 -> {
                block.invoke()
                return Unit
            }
            else -> {
                // p1 must be a SemanticsScope here, or this cast throws before block runs.
                val scope = p1 as SemanticsScope
                // The block's number, converted to Float, becomes the current value of a range
                // fixed at 0f..1f.
                val newVal = ProgressRange((block.invoke() as Number).toFloat(), 0f..1f, 0)
                val key = SemanticsPropertyKeys.progressRange
                val property = SemanticsProperties.properties[1]
                key.set(scope, newVal)
                return Unit
            }
        }
    }

}
