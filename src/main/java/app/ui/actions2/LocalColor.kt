// Invented name of androidx.compose.material3.ColorSchemeKt: each member is LocalColorScheme (see Y.x0_2).
package app.ui.actions2

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object LocalColor {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = Y.x0_2.a
    @JvmField val scheme: ProvidableCompositionLocal<ColorScheme> = Y.x0_2.a
    @JvmField val current: ProvidableCompositionLocal<ColorScheme> = Y.x0_2.a
    @JvmField val local: ProvidableCompositionLocal<ColorScheme> = Y.x0_2.a
    @JvmField val instance: ProvidableCompositionLocal<ColorScheme> = Y.x0_2.a

    /** ColorSchemeKt.fromToken (internal): the scheme's colour for a key of tokens.ColorTokens. */
    @JvmStatic fun fromToken(scheme: ColorScheme, token: tokens.ColorTokens): androidx.compose.ui.graphics.Color = token.color(scheme)
}
