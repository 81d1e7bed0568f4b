/*
 * Upper-cases the string that Zc.q_2.L returns for a fixed key and passes it to Y.y4_2.b. It skips
 * this and only calls O() when p3 and 81 equals 16 and A() returns true.
 */
package app.events

import r8.*
import a0.q_2
import java.util.Locale
import kotlin.Function3
import kotlin.jvm.internal.Lambda

object ButtonLabelLambda : Lambda<Unit>(3),
    Function3<G.h0_2, a0.m, Int, Unit> {
    override fun invoke(
        p1: G.h0_2,
        p2: a0.m,
        p3: Int
    ) {
        if (p3 and 81 != 16 || !(p2 as q_2).A()) {
            // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
            val label = Zc.q_2.L(p2, 2132017655).uppercase(Locale.ROOT)
            Y.y4_2.b(
                label, null, t0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                p2, 384, 0, 131066
            )
        } else {
            (p2 as q_2).O()
        }
    }
}
