// Invented name of the weights of androidx.compose.ui.text.font.FontWeight's companion as the lowered callers read them:
// labelStyle is the button labels' weight, Bold (Z0.y_2.n).
package text

import androidx.compose.ui.text.font.FontWeight

object Arrangement {
    @JvmField val labelStyle: FontWeight = FontWeight.Bold
}
