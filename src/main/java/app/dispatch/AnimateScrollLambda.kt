/*
 * Turns a nested-scroll fling into a call on the controller's animation. The available velocity is
 * projected onto the controller's orientation, converted with toPixels and passed to performFling
 * along with a ScrollDelta built from the controller and scope. The result is converted back and
 * written into the shared LongRef, where the caller reads it once the suspend call returns.
 */
package app.dispatch

import kotlin.jvm.internal.Ref
import unit.Velocity

// Runs the fling for the available velocity and stores the result on the scroll axis of the shared velocity.
class AnimateScrollLambda(
    private val instance: ScrollController,
    private val velocity: Ref.LongRef,
    private val available: Long,
) {
    suspend operator fun invoke(scope: ScrollingScope): Any? {
        val half = scope
        val scrollDelta = ScrollDelta(
            instance,
            half,
        )

        val container = instance
        val sheetState = container.animation
        val constraints = velocity
        // The velocity is read before the fling, so the final write replaces the scroll axis of
        // the value held at entry.
        val offset = constraints.element
        val align = container.orientation
        // Only the component along the scroll orientation is flung.
        val target =
            if (align == Orientation.Horizontal) {
                Velocity.x(available)
            } else {
                Velocity.y(
                    available,
                )
            }
        val alignCopy = sheetState.performFling(scrollDelta, container.toPixels(target))
        val packed = container.toPixels(alignCopy)
        constraints.element =
            if (container.orientation ==
                Orientation.Horizontal
            ) {
                Velocity.copy(offset, packed, 0.0f, 2)
            } else {
                Velocity.copy(
                    offset, 0.0f, packed, 1,
                )
            }
        return Unit
    }
}
