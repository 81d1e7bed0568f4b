// Invented name of androidx.compose.ui.platform.CompositionLocalsKt: the locals the lowered callers read, under each
// name they use (the action target is LocalHapticFeedback).
package platform

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalDensity as ComposeLocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver as ComposeLocalFontFamilyResolver
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection as ComposeLocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Each field points to an existing Compose composition local rather than creating a new one.
 * Reading any of the density fields gives the same provided Density, for example, and a value
 * provided through one name is seen through every other name of the same local.
 */
object CompositionLocals {
    @JvmField val LocalDensity: ProvidableCompositionLocal<Density> = ComposeLocalDensity
    @JvmField val localDensity: ProvidableCompositionLocal<Density> = ComposeLocalDensity
    @JvmField val density: ProvidableCompositionLocal<Density> = ComposeLocalDensity
    /**
     * Both resolver names refer to the same font-family resolver local.
     */
    @JvmField val LocalFontFamilyResolver: ProvidableCompositionLocal<FontFamily.Resolver> = ComposeLocalFontFamilyResolver
    @JvmField val fontFamilyResolver: ProvidableCompositionLocal<FontFamily.Resolver> = ComposeLocalFontFamilyResolver
    /**
     * Both names read the layout direction provided to the composition.
     */
    @JvmField val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = ComposeLocalLayoutDirection
    @JvmField val layoutDirection: ProvidableCompositionLocal<LayoutDirection> = ComposeLocalLayoutDirection
    /**
     * Both action-target names are the haptic feedback local, so reading either one gives the
     * HapticFeedback provided for the composition.
     */
    @JvmField val LocalActionTarget: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val localActionTarget: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
}
