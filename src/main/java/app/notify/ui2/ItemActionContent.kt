/*
 * Renders an AlertDialogScope's model by passing it to a_2.e, but only when the model is a
 * SnackViewModel; any other model draws nothing.
 */
package app.notify.ui2

import r8.*
import app.ui.actions2.AlertDialogScope
import runtime.Composer
import runtime.ComposerImpl
import android.support.v4.media.session.a_2
import kotlin.Function3

/**
 * Content lambda that renders the scope's model when it is a [SnackViewModel].
 */
object ItemActionContent : Function3<AlertDialogScope, Composer, Int, Unit> {
    override fun invoke(p1: AlertDialogScope, p2: Composer, p3: Int) {
        // If p3 holds no state for the scope, the composer decides it: for example, p3 = 0 with an
        // unchanged scope gives 2, and 2 and 0x5b is 2, not 18, so the body still runs.
        val effectiveFlags = if (p3 and 0xe == 0) {
            p3 or (if ((p2 as ComposerImpl).changed(p1)) 4 else 2)
        } else {
            p3
        }
        if (effectiveFlags and 0x5b != 18 || !(p2 as ComposerImpl).skipping) {
            val target = p1.model as? SnackViewModel
            if (target != null) {
                a_2.e(target, p2, 0)
            }
        } else {
            (p2 as ComposerImpl).skipToGroupEnd()
        }
    }
}
