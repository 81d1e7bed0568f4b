/*
 * Emits the profile header list item: spacing of 20, a BitUtils.ProfileHeader with the joined name
 * and email, spacing of 40, then a Y.U1_2.f call coloured from resource 2131099866.
 */
package app.profile.form

import profileui.BitUtils
import user.Profile
import kotlin.jvm.internal.Lambda

/** List item showing the profile header followed by a divider. */
class FormSectionItem(
    @JvmField val info: Profile?,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
) : Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.a_2, a0.m, Int, Unit> {

    override fun invoke(p1: androidx.compose.foundation.lazy.a_2, p2: a0.m, p3: Int) {
        val composer = p2
        // When p3 masked with 0x51 equals 16 and A() returns true, only O() runs and nothing is
        // emitted.
        if ((p3 and 0x51) == 16 && (composer as a0.q_2).A()) {
            composer.O()
        } else {
            val modifier = m0.m.a
            G.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 20f))
            val profile = info
            // Both parts fall back to "", so listOfNotNull drops nothing. A missing first name
            // with last name "Smith" gives " Smith", and a null profile gives " ".
            val name = listOfNotNull(
                profile?.firstName ?: "",
                profile?.lastName ?: "",
            ).joinToString(" ")
            val email = profile?.email ?: ""
            // This maps bits 4 to 6 of changed to bits 7 to 9, and bits 16 to 18 to bits 10 to 12.
            // For example, changed 0x10 yields 0x80.
            BitUtils.ProfileHeader(email, name, enabled, onClick, composer, ((changed shl 3) and 0x380) or ((changed shr 6) and 0x1c00))
            G.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 40f))
            Y.U1_2.f(null, 0.0f, Tc.b_2.q(composer, 2131099866), composer, 0, 3)
        }
    }
}
