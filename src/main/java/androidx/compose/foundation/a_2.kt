// R8 name of androidx.compose.foundation.BackgroundKt: b is background(color, shape), a background(brush).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}
