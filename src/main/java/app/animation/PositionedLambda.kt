/*
 * Offsets two incoming coordinates by `dx` and `dy`, combines each with the packed `offset`
 * through a_2.r and a_2.q, and asks the scroller's delegate to scroll there with an empty map and
 * the third argument as its callback. Both kinds run the same steps.
 */
package app.animation

import android.support.v4.media.session.a_2
import app.lazy.ScrollerHost

class PositionedLambda(
    val scroller: ScrollerHost,
    val offset: Long,
    val dx: Int,
    val dy: Int,
    val kind: Int
) : Function3<Int, Int, Any, Any?> {

    override fun invoke(a: Int, b: Int, c: Any): Any? {
        return when (kind) {
            0 -> {
                // The third argument must be a one-argument function, or the cast throws
                // ClassCastException.
                val x = a_2.r(a + dx, offset)
                val y = a_2.q(b + dy, offset)
                @Suppress("UNCHECKED_CAST")
                scroller.delegate.scrollTo(x, y, emptyMap<Any?, Any?>(), c as Function1<Any?, Unit>)
            }
            else -> {
                val x = a_2.r(a + dx, offset)
                val y = a_2.q(b + dy, offset)
                @Suppress("UNCHECKED_CAST")
                scroller.delegate.scrollTo(x, y, emptyMap<Any?, Any?>(), c as Function1<Any?, Unit>)
            }
        }
    }
}
