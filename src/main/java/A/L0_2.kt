// R8 name of androidx.compose.ui.graphics.vector.PathBuilder, as the inlined material icons use it: a is its node list,
// g moveTo, d horizontalLineToRelative, i verticalLineToRelative, a() close. The constructor's kind is R8's and unused.
package A

import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class L0_2(kind: Int) {
    @JvmField val a = ArrayList<PathNode>()
    fun g(x: Float, y: Float) { a.add(PathNode.MoveTo(x, y)) }
    fun d(dx: Float) { a.add(PathNode.RelativeHorizontalTo(dx)) }
    fun i(dy: Float) { a.add(PathNode.RelativeVerticalTo(dy)) }
    fun a() { a.add(PathNode.Close) }
}
