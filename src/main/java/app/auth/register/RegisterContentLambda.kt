/*
 * Three-argument callable that renders the SnackViewModel held in an AlertDialogScope's content
 * and skips the work when the composer reports nothing changed. One shared instance is exposed
 * through the companion.
 */
package app.auth.register

import r8.*
import android.support.v4.media.session.a_2
import app.notify.ui2.SnackViewModel
import app.ui.actions2.AlertDialogScope
import citySelectionInjector.Composer
import citySelectionInjector.ComposerImpl
import kotlin.Function3
import kotlin.jvm.internal.Lambda

class RegisterContentLambda(arity: Int) :
    Lambda<Unit>(arity),
    Function3<AlertDialogScope, Composer, Int, Unit> {
        companion object {
            val instance = RegisterContentLambda(3)
        }
    override fun invoke(
		it: AlertDialogScope,
		composer: Composer,
		changedFlags: Int,
    ) {
		var parameters = changedFlags
		// If the caller left the bits under mask 14 unset, ask the composer whether `it` changed
		// and record 4 (changed) or 2 (same).
		if ((changedFlags and 14) == 0) parameters = if (
			(composer as ComposerImpl).changed(it)
		) changedFlags or 4 else changedFlags or 2
		// For example, flags 18 or 22 both mask to 18, so rendering is skipped only if the
		// composer is also skipping.
		if ((parameters and 91) == 18 && (composer as ComposerImpl).isSkipping()) {
			composer.skipToGroupEnd()
			return
		}
	  	// Content of any other type renders nothing.
	  	val components = it.content as? SnackViewModel

		if (components != null)  {
			a_2.e(components, composer, 0)
		}
    }
}
