// Invented name of androidx.compose.foundation.shape.RoundedCornerShapeKt: RoundedCornerShape(size in dp).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmStatic fun roundedCornerShape(dp: Int): RoundedCornerShape = RoundedCornerShape(dp.dp)
}

/** The same factory under the name ComposeContentLambda gives it. */
object RoundedCorners {
    @JvmStatic fun shape(dp: Int): RoundedCornerShape = RoundedCornerShape(dp.dp)
}

/** RoundedCornerShape(percent) under the name CompositeLambda gives it (the tab indicator's corners). */
object CornerShapes {
    @JvmStatic fun percent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
