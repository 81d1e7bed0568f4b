/*
 * Measures children into wrapping rows and reports a size clamped to the constraints. The rows go
 * to FlowPlacementBlock, which positions them using the clamped width.
 */
package app.ui.layout

import r8.*
import J0.M_2
import J0.N_2
import J0.O_2
import J0.P_2
import m0.e_2

class FlowRowMeasurePolicy(
    private val horizontalSpacing: Float,
    private val verticalSpacing: Float,
    private val alignment: e_2
) : N_2 {
    override fun c(scope: P_2, measurables: List<M_2>, constraints: Long): O_2 {
        // Both spacings are converted through scope.f0 once, before the loop.
        val horizontalSpacingPx = scope.f0(horizontalSpacing)
        val verticalSpacingPx = scope.f0(verticalSpacing)
        val rows = ArrayList<MeasuredRow>()
        val baseConstraints = h1.a_2.b(constraints, 0, 0, 0, 0, 14)
        val measured = measurables
        
        for (measurable in measured) {
            val lastRow = rows.lastOrNull()
            val placeable = measurable.E(baseConstraints)
            // Greedy wrapping. With a limit of 100, a row width of 60 and spacing 8, a 30-wide
            // item fits (98), but a 40-wide item (106) starts a new row. The first item always
            // opens a row, and an item wider than the limit gets a row of its own.
            if (lastRow != null && lastRow.width + horizontalSpacingPx + placeable.a <= h1.a_2.i(constraints)) {
                lastRow.items.add(placeable)
                lastRow.width += horizontalSpacingPx + placeable.a
                lastRow.height = Math.max(lastRow.height, placeable.b)
            } else {
                rows.add(MeasuredRow(items = mutableListOf(placeable), width = placeable.a, height = placeable.b))
            }
        }

        // The widest row sets the width; with no children the width is 0.
        val totalWidth = rows.maxOfOrNull { it.width } ?: 0
        var totalHeight = 0
        for (row in rows) {
            totalHeight += row.height
        }
        // Adds spacing only between rows, so heights 20 and 30 with spacing 8 give 58. The max
        // with 0 keeps an empty list from going negative.
        val spacedHeight = Math.max((rows.size - 1) * verticalSpacingPx, 0) + totalHeight

        val constrainedWidth = totalWidth.coerceIn(h1.a_2.k(constraints), h1.a_2.i(constraints))
        val constrainedHeight = spacedHeight.coerceIn(h1.a_2.j(constraints), h1.a_2.h(constraints))

        return scope.layout(
            constrainedWidth,
            constrainedHeight,
            placementBlock = FlowPlacementBlock(rows, alignment, constrainedWidth, horizontalSpacingPx, verticalSpacingPx)
        )
    }
}
