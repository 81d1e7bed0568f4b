// Invented name of androidx.compose.foundation.layout.Arrangement, under the names the lowered callers use.
package layout

import androidx.compose.foundation.layout.Arrangement

/**
 * Several fields hold the same arrangement under different spellings. START, start and
 * horizontalStart are all Arrangement.Start, and TOP, top, Top and verticalTop are all
 * Arrangement.Top.
 */
object Arrangements {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    /**
     * End follows layout direction: children sit at the right in left-to-right layouts and at the
     * left in right-to-left ones.
     */
    @JvmField val end: Arrangement.Horizontal = Arrangement.End
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val BOTTOM: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    /** A dialog's button row (app.flow.ContentLambda 1). */
    @JvmField val buttons: Arrangement.Horizontal = Arrangement.End
    /**
     * The first and last children touch the edges, and the remaining space is split evenly between
     * neighbours.
     */
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
