/*
 * Composable row and snackbar content, selected by an index fixed at construction. Branches 0 and
 * 3, and every index from 4 upward, draw a text label from a string resource. Branch 1 draws
 * nothing, and branch 2 renders a snackbar only when its visuals are a SnackViewModel. Row
 * branches skip when the flags masked with 81 equal 16 on a skipping composer. The snackbar branch
 * first fills in its own change bit, then uses the wider mask 91.
 */
package passkey.ui

import r8.*
import Y.C3_2
import Y.y4_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import app.notify.ui2.SnackViewModel

// Composable content lambdas; the changed-bits masks decide whether the group can be skipped.
class PasskeyScreenLambda(private val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments are cast per branch, so wrong types throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any = when (index) {
        0 -> {
            first as RowScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                y4_2.b(Zc.q_2.L(composer, 2132018201), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
        1 -> {
            first as RowScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            // Branch 1 has no body; whether or not it skips, it emits nothing.
            if ((changed and 81) == 16) {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                }
            }
            Unit
        }
        2 -> {
            val snackbarData = first as C3_2
            val composer = second as Composer
            var changed = (third as Number).toInt()
            // Zero bits under mask 14 mean the caller did not know whether snackbarData changed.
            // The composer is asked, and the answer is recorded as 4 for changed or 2 for the
            // same.
            if ((changed and 14) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(snackbarData)) 4 else 2
            }
            // With third = 16 and unchanged data, changed becomes 18, and 18 and 91 = 18, so a
            // skipping composer skips. Changed data gives 20, whose masked value 16 forces
            // rendering.
            if ((changed and 91) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only custom visuals are rendered here
                val snackBar = snackbarData.a as? SnackViewModel
                // Any other visuals type leaves the snackbar slot empty.
                if (snackBar != null) {
                    android.support.v4.media.session.a_2.e(snackBar, composer, 0)
                }
            }
            Unit
        }
        3 -> {
            first as RowScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Same label layout as branch 0; only the string resource differs.
                y4_2.b(Zc.q_2.L(composer, 2132018202), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
        else -> {
            first as RowScope
            val composer = second as Composer
            val changed = (third as Number).toInt()
            if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                y4_2.b(Zc.q_2.L(composer, 2132017186), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
    }

    companion object {
        /**
         * textButtonDefaultLambda holds index 4, which runs the else branch with resource
         * 2132017186.
         */
        @JvmField
        val textButtonLambda = PasskeyScreenLambda(0)
        @JvmField
        val topAppBarLambda = PasskeyScreenLambda(1)
        @JvmField
        val iconButtonLambda = PasskeyScreenLambda(2)
        @JvmField
        val textButtonAltLambda = PasskeyScreenLambda(3)
        @JvmField
        val textButtonDefaultLambda = PasskeyScreenLambda(4)
    }
}
