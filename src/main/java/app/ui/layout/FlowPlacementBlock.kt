/*
 * Places children in one of two modes, fixed at construction. Mode 0 walks measured rows top to
 * bottom and positions each row by alignment. Mode 1 places two placeables at stored offsets.
 */
package app.ui.layout

import r8.*
import J0.Z_2
import J0.a0_2
import m0.b_2
import m0.e_2

/**
 * The meaning of each field depends on mode. The second constructor stores x2 in extent, y2 in
 * spacing and wrapWidth in crossSpacing. As a result, invoke places a at (0, x2) and b at (y2,
 * wrapWidth).
 */
class FlowPlacementBlock private constructor(
    private val mode: Int,
    private val extent: Int,
    private val spacing: Int,
    private val crossSpacing: Int,
    private val items: Any,
    private val payload: Any
) : Function1<Z_2, Unit> {

    // Mode 0: rows with alignment
    constructor(
        rows: ArrayList<MeasuredRow>, 
        alignment: e_2, 
        width: Int, 
        horizontalSpacing: Int, 
        verticalSpacing: Int
    ) : this(0, width, horizontalSpacing, verticalSpacing, rows, alignment)

    // Mode 1: two placeables at fixed offsets
    constructor(
        a: a0_2, 
        x2: Int, 
        b: a0_2, 
        y2: Int, 
        wrapWidth: Int
    ) : this(1, x2, y2, wrapWidth, a, b)

    override fun invoke(scope: Z_2) {
        if (mode == 0) {
            @Suppress("UNCHECKED_CAST")
            val rowList = items as ArrayList<MeasuredRow>
            var currentY = 0
            val alignment = payload as e_2
            for (row in rowList) {
                // With extent 100 and a row width of 60: start gives 0, center gives 20 and end
                // gives 40. Integer division drops an odd pixel on the right. Any other alignment
                // throws.
                val startX = when {
                    alignment == b_2.m -> 0
                    alignment == b_2.n -> (extent - row.width) / 2
                    alignment == b_2.o -> extent - row.width
                    else -> throw Exception("unsupported alignment")
                }
                var currentX = startX
                for (measurable in row.items) {
                    with(scope) { measurable.place(currentX, currentY) }
                    // Spacing is also added after the last item of a row, but that value is never
                    // used.
                    currentX += measurable.a + spacing
                }
                // Each row advances by its tallest item plus the vertical spacing.
                currentY += row.height + crossSpacing
            }
        } else {
            val first = items as a0_2
            with(scope) { first.placeRelative(0, extent) }
            val second = payload as a0_2
            with(scope) { second.placeRelative(spacing, crossSpacing) }
        }
    }
}
