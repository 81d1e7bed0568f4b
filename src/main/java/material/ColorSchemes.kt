// Invented name of androidx.compose.material3.ColorSchemeKt: LocalColorScheme (see Y.x0_2) and fromToken (internal:
// the scheme's colour for a key of tokens.ColorTokens).
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import tokens.ColorTokens

object ColorSchemes {
    @JvmField val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = Y.x0_2.a

    @JvmStatic fun fromToken(scheme: ColorScheme, token: ColorTokens): Color = token.color(scheme)
}
