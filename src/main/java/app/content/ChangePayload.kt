// Invented name of androidx.compose.ui.platform.CompositionLocalsKt, as the lowered callers spell it: j (and
// actionTarget) is LocalHapticFeedback, layoutDirection is LocalLayoutDirection.
package app.content

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

object ChangePayload {
    @JvmField val j: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val actionTarget: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val layoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}
