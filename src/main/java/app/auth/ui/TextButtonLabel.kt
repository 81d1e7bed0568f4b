/*
 * A three-argument lambda shaped as TextButton content. It looks up the text_yes string resource
 * through the composer and passes it to y4_2.b, together with a value read from the composer via
 * k(C4.a). When the change flags and the composer allow skipping, it calls O() and draws nothing.
 * One shared instance is exposed through the companion so callers reuse a single object.
 */
package app.auth.ui

import r8.*
import G.h0_2

import Y.A4_2
import Y.C4
import Y.y4_2

import a0.m
import a0.q_2

import cloud.fenvatia.R

import kotlin.jvm.internal.Lambda

public class TextButtonLabel(arity: Int) : Lambda<Unit>(arity), Function3<h0_2, m?, Int, Unit> {
    override fun invoke(
        `$this$TextButton`: h0_2,
        `$composer`: m?,
        `$changed`: Int,
    ) {
        // Skip recomposition when nothing changed
        if ((`$changed` and 0x51) == 16 && (`$composer` as q_2).A()) {
            (`$composer` as q_2).O()
            return
        }
        y4_2.b(
            Zc.q_2.L(`$composer`, R.string.text_yes),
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
            ((`$composer` as q_2).k(C4.a) as A4_2).m,
            `$composer`,
            0,
            0,
            65534,
        )
    }

    companion object {
        /**
         * Arity 3 matches the receiver, composer and change-flag parameters of invoke.
         */
        @JvmField
        public val instance: TextButtonLabel = TextButtonLabel(3)
    }
}
