/*
 * Zero-argument function that returns the brush's alpha when mode is 0 and the brush itself
 * otherwise.
 */
package app.brush

import kotlin.jvm.internal.Lambda

class BrushValueLambda(val brush: Brush, val mode: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> brush.alpha
            else -> brush
        }
    }
}
