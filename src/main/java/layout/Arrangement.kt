// Invented name of androidx.compose.foundation.layout.Arrangement; spacedBy(space) takes the space in dp.
package layout

import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.ui.unit.dp

/**
 * Static fields mirror the Compose arrangements, so callers read them without touching the Compose
 * object themselves.
 */
object Arrangement {
    @JvmField val Start: LayoutArrangement.Horizontal = LayoutArrangement.Start
    @JvmField val Top: LayoutArrangement.Vertical = LayoutArrangement.Top
    @JvmField val Center: LayoutArrangement.HorizontalOrVertical = LayoutArrangement.Center
    @JvmField val SpaceBetween: LayoutArrangement.HorizontalOrVertical = LayoutArrangement.SpaceBetween

    /**
     * The raw Float becomes dp before spacing, so spacedBy(8f) puts 8.dp between neighbouring
     * children.
     */
    @JvmStatic fun spacedBy(space: Float): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space.dp)
}
