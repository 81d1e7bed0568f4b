// R8 name of androidx.compose.foundation.ImageKt: b is Image(painter, contentDescription, modifier, alignment,
// contentScale, alpha, colorFilter); a set bit of [default] (bits 2-6) leaves that argument at its default.
package Zc

import Y.ComposeValues
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object u_2 {
    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer?, changed: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        ComposeValues.call(composer!!) {
            Image(
                painter, contentDescription,
                modifier.takeIf { given(2) } ?: Modifier,
                alignment.takeIf { given(3) } ?: Alignment.Center,
                contentScale.takeIf { given(4) } ?: ContentScale.Fit,
                if (given(5)) alpha else DefaultAlpha,
                colorFilter.takeIf { given(6) },
            )
        }
    }
}
