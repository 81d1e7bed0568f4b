/*
 * Draws a single labelled profile row whose value and edit callback depend on kind: Age shows
 * info.age and any other kind shows info.contactEmail. Each row is followed by a Y.U1_2.f call
 * coloured from resource 2131099866.
 */
package app.profile.form

import editprofile.ProfileNavLambda
import profileui.BitUtils
import user.Profile
import kotlin.jvm.internal.Lambda

/** Labelled profile row with an edit action; [kind] selects the value shown. */
class FormRowItem(
    @JvmField val info: Profile?,
    @JvmField val onEdit: Lambda<*>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.a_2, a0.m, Int, Unit> {

    override fun invoke(p1: androidx.compose.foundation.lazy.a_2, p2: a0.m, p3: Int) {
        val composer = p2
        // When p3 masked with 0x51 equals 16 and A() returns true, only O() runs and no row is
        // drawn.
        if ((p3 and 0x51) == 16 && (composer as a0.q_2).A()) {
            composer.O()
        } else {
            when (kind) {
                Age -> {
                    val stringResource = Zc.q_2.L(composer, 2132018342)
                    // A null profile or a null age shows an empty string rather than skipping the
                    // row.
                    val str = info?.age ?: ""
                    // This moves bits 22 to 24 of changed down to bits 10 to 12; for example,
                    // changed 0x1c00000 yields 0x1c00.
                    val int = (changed shr 12) and 0x1c00
                    BitUtils.ProfileRow(stringResource, str, false, onEdit as ProfileNavLambda, composer, int, 4)
                    Y.U1_2.f(null, 0.0f, Tc.b_2.q(composer, 2131099866), composer, 0, 3)
                }
                else -> {
                    val stringResource = Zc.q_2.L(composer, 2132018363)
                    val str = info?.contactEmail ?: ""
                    // The email row reads bits 25 to 27 instead, so changed 0xe000000 yields
                    // 0x1c00.
                    val int = (changed shr 15) and 0x1c00
                    BitUtils.ProfileRow(stringResource, str, false, onEdit as ProfileNavLambda, composer, int, 4)
                    Y.U1_2.f(null, 0.0f, Tc.b_2.q(composer, 2131099866), composer, 0, 3)
                }
            }
        }
    }

    companion object {
        /**
         * Any kind other than Age renders the email row.
         */
        const val Age = 0
        const val Email = 1
    }
}
