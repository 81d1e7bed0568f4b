/*
 * Draws the alert slot, showing the scope's snack only when it is a SnackViewModel and otherwise
 * drawing nothing.
 */
package app.resetpassword.state

import r8.*
import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composer
import app.notify.ui2.SnackViewModel
import app.ui.actions2.AlertDialogScope

internal object ResetScreenContent : Function3<AlertDialogScope, Composer, Int, Unit> {
    override operator fun invoke(
        alerts: AlertDialogScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When changed holds nothing for alerts yet, the composer is asked and dirty records
        // alerts as changed or unchanged.
        if ((changed and 14) == 0) {
            dirty =
                dirty or if (composer.changed(alerts)) 4 else 2
        }
        // Skips the body when the argument is unchanged and the composer allows skipping.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A snack of any other type is ignored.
            val snack = alerts.snack as? SnackViewModel
            if (snack != null) {
                a_2.e(snack, composer, 0)
            }
        }
    }
}
