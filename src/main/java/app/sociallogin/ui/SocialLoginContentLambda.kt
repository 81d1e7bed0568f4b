/*
 * Compose content for an alert dialog that renders the scope's value when it is a SnackViewModel
 * and draws nothing for any other value.
 */
package app.sociallogin.ui

import r8.*
import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composer
import app.notify.ui2.SnackViewModel
import app.ui.actions2.AlertDialogScope

internal object SocialLoginContentLambda : Function3<AlertDialogScope, Composer, Int, Unit> {
    override fun invoke(scope: AlertDialogScope, composer: Composer, changed: Int) {
        var cachedChanged = changed
        // Record whether the scope argument changed, so unchanged content can be skipped
        if (cachedChanged and 0x0e == 0) {
            cachedChanged = cachedChanged or if (composer.changed(scope)) {
                0x04
            } else {
                0x02
            }
        }
        // When the scope is known to be unchanged and the composer is skipping, the earlier output
        // is kept instead of calling a_2.e again.
        if (cachedChanged and 0x5b == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (scope.value as? SnackViewModel)?.let { a_2.e(it, composer, 0) }
        }
    }
}
