// Invented name of androidx.compose.ui.text.font.FontWeight.Companion's weights under the names the lowered callers
// use (emphasized as EMPHASIZED in kotlin/ComposeUiNames.kt).
package font

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField val emphasized: FontWeight = FontWeight.Bold
}
