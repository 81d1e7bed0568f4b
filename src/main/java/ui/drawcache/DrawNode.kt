package ui.drawcache

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** What a [CacheDrawScope] reads of the node it builds for (Compose's BuildDrawCacheParams); [size] is a packed Size. */
interface DrawNode {
    val size: Long
    val density: Density
    val layoutDirection: LayoutDirection

    fun packedSize(): Long = size
}

/** The parameters before a node is attached: unspecified size, density 1, left to right. */
object EmptyDrawScope : DrawNode {
    override val size: Long = 0x7fc000007fc00000L
    override val density: Density = Density(1f, 1f)
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
}
