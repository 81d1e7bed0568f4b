/*
 * Dialog content that draws the scope's data with a_2.e only when that data is a SnackViewModel,
 * and otherwise draws nothing.
 */
package forgotpassword

import r8.*
import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composer
import app.notify.ui2.SnackViewModel
import app.ui.actions2.AlertDialogScope

object ForgotPasswordContent : Function3<AlertDialogScope, Composer, Int, Unit> {
    override fun invoke(
        p1: AlertDialogScope,
        composer: Composer,
        p3: Int
    ) {
        // When bits 14 carry no change state for p1, 4 marks p1 as changed and 2 as unchanged.
        val dp = if ((p3 ) and 14 == 0) {
            p3 or (if (composer.changed(p1)) 4 else 2)
        } else {
            p3
        }
        // Drawing is skipped only when the masked flags equal 18 and the composer allows skipping.
        if (dp and 91 != 18 || !composer.skipping) {
            val comingData = p1.data
            if (comingData is SnackViewModel) {
                a_2.e(comingData, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
