// Invented name of androidx.compose.ui.text.font.FontWeight.Companion's weights under the names the lowered callers use
// (title SemiBold, strong Bold, medium and labelWeight Medium).
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val labelWeight: FontWeight = FontWeight.Medium
    @JvmField val title: FontWeight = FontWeight.SemiBold
    @JvmField val strong: FontWeight = FontWeight.Bold
}
