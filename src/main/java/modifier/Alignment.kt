// Invented name of androidx.compose.ui.Alignment.Companion, under the names the lowered callers use.
package modifier

import androidx.compose.ui.Alignment as UiAlignment

object Alignment {
    @JvmField val Center: UiAlignment = UiAlignment.Center
    @JvmField val topStart: UiAlignment = UiAlignment.TopStart
    @JvmField val top: UiAlignment.Vertical = UiAlignment.Top
    @JvmField val centerVertically: UiAlignment.Vertical = UiAlignment.CenterVertically
    @JvmField val start: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val centerHorizontally: UiAlignment.Horizontal = UiAlignment.CenterHorizontally
}
