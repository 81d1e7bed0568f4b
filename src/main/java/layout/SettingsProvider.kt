// Invented name of androidx.compose.ui.layout.LayoutCoordinatesKt (boundsInWindow).
package layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object SettingsProvider {
    /**
     * Static form of the boundsInWindow extension for Java callers; the Rect is in window pixels
     * as of the call.
     */
    @JvmStatic fun boundsInWindow(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
