// Invented name of androidx.compose.material3.ButtonDefaults: ContentPadding, and buttonColors(container, content,
// disabled container, disabled content) with packed colours, the caller's composer and the default mask.
package material

import Y.ComposeValues
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ButtonDefaults {
    @JvmField val ContentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buttonColors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, default: Int,
    ): ButtonColors {
        // Bit n of default set means colour n becomes Color.Unspecified instead of being unpacked.
        // For example, default = 5 (bits 0 and 2) unspecifies the container and disabled container
        // colours, while the content colours come from their packed longs.
        fun c(bit: Int, packed: Long) = if (default and (1 shl bit) == 0) ComposeValues.color(packed) else Color.Unspecified
        val content: @Composable () -> ButtonColors = {
            androidx.compose.material3.ButtonDefaults.buttonColors(c(0, containerColor), c(1, contentColor), c(2, disabledContainerColor), c(3, disabledContentColor))
        }
        // The composable lambda is invoked as a plain two-argument function with the caller's
        // composer and changed flags of 0. This runs material3's buttonColors inside the caller's
        // composition and returns its result.
        return (content as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}
