// R8 class in glide's package holding Compose's Modifier.alpha (androidx.compose.ui.draw.AlphaKt).
package com.bumptech.glide

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object AlphaModifiers {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
