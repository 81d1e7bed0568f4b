package ui.drawcache

import app.beacon.NavigationHelper
import app.player.state.ActionLambda
import app.ui.search.UiUtils
import category.LambdaPredicate
import app.lambdas.DelegateLambda
import rx.CompletableZipper
import androidx.compose.ui.Modifier
import ui.node.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import ui.node.LayoutModifierNode
import ui.node.NodeHelpers
import ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draw node that builds its draw result through [cacheDrawScope] on the first draw after the
 * cache was released, and replays that result on later draws.
 */
class CacheDrawModifierNode(
    val cacheDrawScope: CacheDrawScope,
    var onBuildDrawCache: CacheDrawScope.() -> LambdaPredicate
) : Modifier.Node(), DrawModifierNode, DrawNode, LayoutModifierNode {

    var subscription: ObserverSubscription? = null

    init {
        cacheDrawScope.node = this
        DelegateLambda(this, 24)
    }

    // Whether or not the DrawResult recording has been calculated this drawing pass and is to be
    // drawn
    var drawResultUpdated = false

    override fun onReset() {
        subscription?.dispose()
    }

    override fun onDetach() {
        releaseDrawing()
    }

    private fun buildDrawCacheParams() {
        // Clear the result of the previous invocation of onDraw
        cacheDrawScope.drawResult = null

        // Record reads while the DrawResult is being built
        NavigationHelper.observeReads(this, ActionLambda(3, this, cacheDrawScope))

        if (cacheDrawScope.drawResult == null) {
            NavigationHelper.throwIllegalState("DrawResult not defined, did you forget to call onDraw?")
        }

        // Only mark the cache as built once a DrawResult exists.
        drawResultUpdated = true
    }

    fun releaseDrawing() {
        // Cleanup internal references
        subscription?.dispose()
        drawResultUpdated = false
        cacheDrawScope.drawResult = null
        CompletableZipper.invalidateLayer(this)
    }

    override fun onReadsChanged() {
        releaseDrawing()
    }

    override fun ContentDrawScope.draw() {
        if (!drawResultUpdated) {
            // The cache is built lazily on the first draw after it was released.
            buildDrawCacheParams()
        }
        (cacheDrawScope.drawResult!!.block as (ContentDrawScope) -> Unit).invoke(this)
    }

    override val size: Long
        get() = UiUtils.toSize(NodeHelpers.requireCoordinator(this, 128).size)

    override val density: Density
        get() = NodeHelpers.requireLayoutNode(this).density

    override val layoutDirection: LayoutDirection
        get() = NodeHelpers.requireLayoutNode(this).layoutDirection
}
