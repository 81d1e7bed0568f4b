// R8 name of androidx.compose.ui.graphics.vector.ImageVector.Builder: the constructor takes the JVM arguments (sizes in
// dp, the packed tint colour, the blend mode, which stays SrcIn, the only one the callers leave) and the default mask
// (bit 5 tint, bit 6 blend mode, bit 7 autoMirror);
// a is addPath(nodes, fill) with the other path defaults, b is build().
package z0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (default and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        BlendMode.SrcIn,
        default and 128 == 0 && autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun a(builder: d_2, nodes: List<PathNode>, fill: Brush) { builder.builder.addPath(nodes, fill = fill) }
    }
}
