// Invented name of androidx.compose.ui.node.PointerInputModifierNode as its implementers write it: onPointerEvent
// with the bounds as a packed IntSize (width high, height low), and onStop for onCancelPointerInput.
package baseUrlProvider

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

interface PointerHandler : PointerInputModifierNode {
    fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, size: Long)

    fun onStop()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onPointerEvent(pointerEvent, pass, (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xffffffffL))

    override fun onCancelPointerInput() = onStop()
}
