package ui.drawcache

import category.LambdaPredicate
import ui.node.ContentDrawScope
import ui.unit.Density

/**
 * Receiver scope that stores the draw block handed to [createDrawResult] and takes its
 * density values from the attached [node].
 */
class CacheDrawScope internal constructor() : Density {

    internal var drawResult: LambdaPredicate? = null

    var node: DrawNode = EmptyDrawScope

    override val fontScale: Float
        get() = node.density.fontScale

    @PublishedApi
    internal fun createDrawResult(block: ContentDrawScope.() -> Unit): LambdaPredicate {
        return LambdaPredicate().also {
            it.block = block
            drawResult = it
        }
    }

    override val density: Float
        get() = node.density.density
}
