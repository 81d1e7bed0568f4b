/*
 * Runs one of several behaviours chosen by the fixed kind code, across four interfaces. apply
 * tests whether a Cursor has rows, handleEvent chooses a call on the state object, and the insets
 * listener pads the view.
 */
package app.handlers

import android.database.Cursor
import android.view.View
import app.functional.ValueFunction
import app.insets.InsetsListener
import app.insets.InsetsSnapshot
import app.mapping.ResultMapper

class MultiModeHandler(
    @JvmField val kind: Int
) : StateEventHandler,
    ResultMapper,
    ValueFunction,
    InsetsListener {

    override fun apply(o: Any?): Any? {
        return when (kind) {
            // Only kind 4 gives a result: true when the cursor has at least one row. o must be a
            // Cursor or the cast throws. Every other kind returns null.
            4 -> (o as Cursor).count > 0
            else -> null
        }
    }

    override fun handleEvent(
        profiler: StringValueState,
        descriptor: SubscriptionState,
        boolean: Boolean
    ) {
        // Kinds 0 and 1 pass descriptor on. Kind 2 and any other kind call without arguments. The
        // boolean argument is not read.
        when (kind) {
            0 -> profiler.e(descriptor)
            1 -> profiler.d(descriptor)
            2 -> profiler.b()
            else -> profiler.f()
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: InsetsSnapshot
    ): InsetsSnapshot {

        // system bars plus display cutout
        val insets = windowInsets.getInsets(135)

        // The padding on each side becomes that inset, replacing any padding the view already had.
        view.setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )

        return InsetsSnapshot.CONSUMED
    }

}
