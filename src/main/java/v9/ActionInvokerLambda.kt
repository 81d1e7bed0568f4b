/*
 * Holds a target object and a kind code as a no-argument function. Each call casts the target to
 * the type that kind expects and runs one action on it. Kind 2 returns the action's result, and
 * every other kind returns Unit. Any kind outside 0 to 3 treats the target as a date picker dialog
 * to show.
 */
package v9

import android.app.DatePickerDialog
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.lifecycle.D0_2
import cleanup.ViewModelCleanup
import editprofile.ProfileActionLambda
import app.addchannel.DialogVisibilityAction

class ActionInvokerLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> { (target as DialogVisibilityAction).invoke(); Unit }
            1 -> { (target as ViewModelCleanup).clear(); Unit }
            2 -> (target as ProfileActionLambda).invoke() as D0_2
            3 -> {
                val painter = target as VectorPainter
                val t = painter.t
                val m = painter.m
                // Bumps the invalidation counter only once per drawn frame.
                if (t == m.intValue) {
                    // Example: with t at 4 and m at 4, m becomes 5. A second call before t changes
                    // compares 4 with 5 and leaves m alone.
                    m.intValue = m.intValue + 1
                }
                Unit
            }
            else -> { (target as DatePickerDialog).show(); Unit }
        }
}
