/*
 * Draws one of two fixed screens, chosen by variant. The companion holds one shared instance of
 * each variant, so callers reuse them instead of building new ones.
 */
package app.events

import r8.*
import a0.q_2
import kotlin.Function2
import kotlin.jvm.internal.Lambda

/** Variant 0 shows the loading placeholder list, any other variant shows the logo. */
class ScreenContent(val variant: Int) : Lambda<Unit>(2),
    Function2<a0.m, Int, Unit> {
    override fun invoke(p1: a0.m, p2: Int) {
        when (variant) {
            0 -> {
                // Both branches use the same check: the body runs unless p2 and 11 equals 2 and
                // A() is true. For example, p2 = 0 gives 0, so the body runs.
                if (p2 and 11 != 2 || !(p1 as q_2).A()) {
                    // The list content is LazyColumnHeaderLambda, which always supplies ten
                    // placeholder slots.
                    io.sentry.config.a_2.h(
                        androidx.compose.foundation.layout.c_2.c, null, null, false, null, null,
                        null, false, LazyColumnHeaderLambda, p1, 100663302, 254
                    )
                } else {
                    (p1 as q_2).O()
                }
            }

            else -> {
                if (p2 and 11 != 2 || !(p1 as q_2).A()) {
                    val companion = m0.m.a
                    val boxModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0f)
                    val measurePolicy = G.q_2.e(m0.b_2.e, false)
                    val composer = p1 as q_2
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = m0.a_2.d(p1, boxModifier)
                    val factory = L0.j_2.b
                    // Y() pairs with r(true) after the image. The factory or h0, measure policy,
                    // local map, key hash, and modifier steps must stay in this order before the
                    // child.
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    a0.d_2.I(p1, measurePolicy, L0.j_2.f)
                    a0.d_2.I(p1, localMap, L0.j_2.e)
                    val setCompositeKeyHash = L0.j_2.i
                    // The key hash is written when O is set or when J() returns something other
                    // than compositeKeyHash.
                    if (composer.O || composer.J() != compositeKeyHash) {
                        N2.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    a0.d_2.I(p1, materialized, L0.j_2.c)
                    val logoModifier = androidx.compose.foundation.layout.c_2.d(companion, 33)
                    // The image is loaded from a fixed resource id, with "logo" as its second
                    // argument and a modifier built with 33.
                    Zc.u_2.b(U9.a_2.u(2131231395, p1, 0), "logo", logoModifier, null, null, 0.0f, null, p1, 440, 120)
                    composer.r(true)
                } else {
                    (p1 as q_2).O()
                }
            }
        }
    }

    companion object {
        @JvmField
        val loadingList = ScreenContent(0)

        @JvmField
        val logo = ScreenContent(1)
    }
}
