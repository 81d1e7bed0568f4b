/*
 * Renders a dialog scope's payload through a_2.e when the payload is a SnackViewModel; any other
 * payload renders nothing.
 */
package app.talsavia

import r8.*
import android.support.v4.media.session.a_2
import app.notify.ui2.SnackViewModel
import app.ui.actions2.AlertDialogScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class NavigationContent(arity: Int) :
    Lambda<Unit>(arity),
    Function3<AlertDialogScope, Composer, Int, Unit> {
    override fun invoke(snackbarData: AlertDialogScope, composer: Composer, changed: Int) {
        // If bits 0xe of changed are clear, the composer's own change check decides: 4 is ORed in
        // when snackbarData changed, else 2. For example, changed=0 with no change gives 2.
        val changedFlags = if (changed and 0xe == 0) changed or (if (composer.changed(snackbarData)) 4 else 2) else changed
        // Content is skipped only when the masked flags equal 0x12 and the composer reports
        // skipping; otherwise the payload is rendered.
        if (changedFlags and 0x5b == 0x12 && (composer.skipping))
                composer.skipToGroupEnd()
        else
                (snackbarData.payload as? SnackViewModel)?.let {
                    a_2.e(it, composer, 0)
                }
    }

    companion object {
        @JvmField
        val INSTANCE = NavigationContent(3)
    }
}
