// R8 name of androidx.compose.material3.IconKt: b is Icon(imageVector, contentDescription, modifier, tint), called with
// its JVM arguments and default mask (bit 2 modifier, bit 3 tint; see y4_2).
package Y

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object M1_2 {
    @JvmStatic
    fun b(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        ComposeValues.call(composer) {
            Icon(
                imageVector!!, contentDescription,
                modifier.takeIf { given(2) } ?: Modifier,
                if (given(3)) ComposeValues.color(tint) else LocalContentColor.current,
            )
        }
    }
}
