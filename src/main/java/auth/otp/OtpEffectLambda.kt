/*
 * Compose snackbar content lambda that passes the snackbar's SnackViewModel visuals to a_2.e and
 * skips the work when the input is unchanged.
 */
package auth.otp

import android.support.v4.media.session.a_2
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import app.notify.ui2.SnackViewModel

object OtpEffectLambda : Function3<SnackbarData, Composer, Int, Unit> {
    override fun invoke(
        data: SnackbarData,
        composer: Composer,
        changed: Int
    ) {
        var dirty =
            changed
        // When the caller gave no change info for data, ask the composer and mark it 0b0100 if
        // changed or 0b0010 if the same.
        if ((changed and 0b1110) == 0) {
            dirty = dirty or if (composer.changed(data)) 0b0100 else
                0b0010
        }
        // Skips only when data is known unchanged and the composer is skipping.
        if ((dirty and 0b1011011) == 0b0010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {

            // Visuals of any other type render nothing.
            val viewModel = data.visuals as? SnackViewModel
            if (viewModel != null) {
                a_2.e(viewModel, composer, 0)
            }
        }
    }
}
