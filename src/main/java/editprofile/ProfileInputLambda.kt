/*
 * Renders a snackbar host's current value. If the flag checks allow skipping, it skips. Otherwise
 * it shows the value through a_2.e, but only when that value is a SnackViewModel.
 */
package editprofile

import r8.*
import Y.C3_2
import a0.m
import a0.q_2
import android.support.v4.media.session.a_2
import app.notify.ui2.SnackViewModel

object ProfileInputLambda :
    (C3_2, m, Int) -> Unit {
    override fun invoke(
        s: C3_2,
        composer: m,
        i: Int,
    ) {
        composer as q_2
        val i2 =
            if ((i and 14) == 0) {
                // Only when the bits masked by 14 are all zero: ORs in 4 if composer.f(s) is true,
                // else 2.
                i or
                    (if (composer.f(s)) 4 else 2)
            } else {
                i
            }
        if ((i2 and 91) == 18 &&
            composer.A()
        ) {
            composer.O()
        } else {
            val dialog = s.a
            // Any value other than a SnackViewModel, including null, renders nothing.
            if (dialog is SnackViewModel) {
                a_2.e(dialog, composer, 0)
            }
        }
    }
}
