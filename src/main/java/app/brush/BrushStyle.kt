/*
 * Pairs a UiEvent brush with an alpha as a Brush whose color is always ColorInt.DEFAULT.
 */
package app.brush

import graphics.ColorInt
import graphics.UiEvent

data class BrushStyle(override val brush: UiEvent, override val alpha: Float) : Brush {
    override val color: Long
        get() {
            return ColorInt.DEFAULT
        }

    override fun toString(): String = "BrushStyle(value=$brush, alpha=$alpha)"
}
