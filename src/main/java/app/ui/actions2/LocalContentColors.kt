// Invented name of material3's LocalTypography (read from Java in Y.C4), under the names the lowered callers use.
package app.ui.actions2

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object LocalContentColors {
    @JvmField val current: ProvidableCompositionLocal<Typography> = Y.C4.a
    @JvmField val instance: ProvidableCompositionLocal<Typography> = Y.C4.a
    @JvmField val typography: ProvidableCompositionLocal<Typography> = Y.C4.a
}
