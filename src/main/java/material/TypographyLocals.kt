// Invented name of androidx.compose.material3's TypographyKt: LocalTypography (read from Java in Y.C4).
package material

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object TypographyLocals {
    @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = Y.C4.a
    @JvmField val localTypography: ProvidableCompositionLocal<Typography> = LocalTypography
}
