// Invented name of androidx.compose.foundation.layout.SizeKt as the verification screen's row (SwitchLambda kind 22)
// calls it: fillMax(modifier, fraction) is fillMaxWidth(fraction), wrapContent(modifier) wrapContentHeight() with its
// defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object SizeModifiers {
    @JvmStatic fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun wrapContent(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
