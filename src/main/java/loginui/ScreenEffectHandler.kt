package loginui

import r8.*
import android.support.v4.media.session.a_2
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import app.notify.ui2.SnackViewModel
import uikit.SnackbarEntry

class ScreenEffectHandler(arity: Int) : Lambda<Unit>(arity), Function3<SnackbarEntry, Composer, Int, Unit> {


    /**
     * invoke:
     * Shows the snackbar entry when its visuals are a [SnackViewModel].
     * Skips the group when nothing changed and the composer is skipping.
     * @param scaffoldPadding The snackbar entry to show.
     * @param composer A Composer that manages the composition.
     * @param changed A bitmask indicating changes in the composition.
     */
    override fun invoke(scaffoldPadding: SnackbarEntry, composer: Composer, changed: Int) {
        val asChanged: Int =
                if ((changed and 14) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(scaffoldPadding)) 4 else 2)
                } else {
                    changed
                }

        if ((asChanged and 91) != 18 || !(composer as ComposerImpl).isSkipping()) {

            val message = scaffoldPadding.visuals as? SnackViewModel
            message?.let {
                a_2.e(it, composer, 0)
            }
            return
        }

        (composer as ComposerImpl).skipToGroupEnd()
    }


    companion object {
        /**
         * Shared instance of [ScreenEffectHandler], exposed to Java as a static field.
         */
        @JvmField
        val instance = ScreenEffectHandler(3)
    }
}
