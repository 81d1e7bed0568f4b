// The app's font families for its composables. The build has no font resources, so the primary family is the platform's.
package fonts

import androidx.compose.ui.text.font.FontFamily

object AppFonts {
    @JvmField val primaryFamily: FontFamily = FontFamily.Default
}
