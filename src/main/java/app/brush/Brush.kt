package app.brush

import graphics.UiEvent

/**
 * A text's foreground (stands for Compose text's TextForegroundStyle): a solid [color] (Color's packed value) or a
 * shader [brush] drawn at [alpha].
 */
interface Brush {
    val color: Long
    val brush: UiEvent?
    val alpha: Float
}
