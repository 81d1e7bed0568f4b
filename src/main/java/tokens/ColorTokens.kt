// Invented name of material3's ColorSchemeKeyTokens (internal), with the keys the radio button colours read
// (RadioButtonTokens: selected icon Primary, unselected OnSurfaceVariant, disabled ones OnSurface).
package tokens

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

enum class ColorTokens(val color: (ColorScheme) -> Color) {
    SelectedIcon({ it.primary }),
    UnselectedIcon({ it.onSurfaceVariant }),
    DisabledSelectedIcon({ it.onSurface }),
    DisabledUnselectedIcon({ it.onSurface });

    /** The same keys under the names app.flow.ContentLambda gives them. */
    companion object {
        @JvmField val selectedIcon = SelectedIcon
        @JvmField val unselectedIcon = UnselectedIcon
        @JvmField val disabledSelectedIcon = DisabledSelectedIcon
        @JvmField val disabledUnselectedIcon = DisabledUnselectedIcon
    }
}
