/*
 * Three-argument function object that passes y4_2.b two things: a string from Zc.q_2.L and the m
 * field of the A4_2 the composer returns for C4.a. It leaves the rest of that call's arguments at
 * zero, null or false. A single shared instance is exposed through the companion object.
 */
package app.ui.actions

import r8.*
import G.h0_2
import Y.A4_2
import Y.C4
import Y.y4_2
import a0.m
import a0.q_2
import kotlin.jvm.internal.Lambda

public class ButtonLabelContent(arity: Int) : Lambda<Unit>(arity),
    Function3<h0_2, m, Int, Unit> {

    override fun invoke(p1: h0_2, p2: m, p3: Int) {
        val composer = p2 as q_2
        // The body is skipped, and composer.O called instead, only when p3 masked with 0x51 equals
        // 16 and composer.A returns true. For p3 = 16 with A true, the else branch runs; for p3 =
        // 17 the mask gives 17, so the body always runs.
        if (((p3 and 0x51) != 16) || !composer.A()) {
            val stringResource = Zc.q_2.L(p2, 2132018442)
            val contentColors = C4.a
            val typographyStyles = composer.k(contentColors) as A4_2

            y4_2.b(
                stringResource,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                typographyStyles.m,
                p2,
                0,
                0,
                0xFFFE
            )
        } else {
            composer.O()
        }
    }

    public companion object {
        /**
         * Arity 3 matches the Function3 signature.
         */
        public val INSTANCE: ButtonLabelContent = ButtonLabelContent(3)
    }
}
