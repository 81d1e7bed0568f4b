// R8 name of androidx.compose.foundation.shape.RoundedCornerShapeKt: a is RoundedCornerShape(size in dp).
package M

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
