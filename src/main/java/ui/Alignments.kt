// Invented name of androidx.compose.ui.Alignment.Companion, under the names the lowered callers use
// (ui.AlignmentDefaults and modifier.Alignment are the same object under other names).
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val bottomStart: Alignment = Alignment.BottomStart
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val Default: Alignment.Vertical = Alignment.Top
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val top: Alignment.Vertical = Alignment.Top
    /** A dialog's button row (app.flow.ContentLambda 1). */
    @JvmField val buttonsVertical: Alignment.Vertical = Alignment.Top
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
