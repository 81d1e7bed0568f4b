/*
 * Composable body for a button's row content. It emits one row node with its measure policy,
 * composition locals, key hash and modifier applied, then an optional element pair gated by
 * showIcon, then a text label read from a string resource. It follows the composer protocol: it
 * skips the whole group when the change flags allow, creates the node on insertion or reuses it on
 * recomposition, and writes the key hash only when it is new.
 */
package passkey.ui

import r8.*
import Y.L2_2
import Y.y4_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import runtime.ComposerImpl

class PasskeyButtonLambda(private val showIcon: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        first as RowScope
        val composer = second as Composer
        val changed = (third as Number).toInt()
        // The body is skipped only when the flags masked with 81 equal 16 and the composer is
        // skipping. For example, changed = 16 gives 16 and 81 = 16, so a skipping composer jumps
        // straight to the group end.
        if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = m0.m.a
            val rowMeasurePolicy = G.f0_2.a(G.m.a, m0.b_2.j, composer, 0)
            val composerImpl = composer as ComposerImpl
            val keyHash = composerImpl.compoundKeyHash
            val currentCompositionLocalScope = composerImpl.currentCompositionLocalMap
            val materialized = m0.a_2.d(composer, modifier)
            val nodeFactory = L0.j_2.b

            // Emit the row node and apply its measure policy, locals and modifier
            composerImpl.startReusableNode()

            // A fresh node must be built from the factory while inserting; on recomposition the
            // existing node is reused instead.
            if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()

            a0.d_2.I(composer, rowMeasurePolicy, L0.j_2.f)
            a0.d_2.I(composer, currentCompositionLocalScope, L0.j_2.e)
            val setKeyHash = L0.j_2.i

            // The hash is rewritten only on insertion or when the remembered value differs, so an
            // unchanged hash triggers no update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                N2.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
            }

            a0.d_2.I(composer, materialized, L0.j_2.c)
            composerImpl.V(-2089469475)

            // Optional leading element before the label
            if (showIcon) {
                L2_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 18), t0.v_2.d, 0.0f, 0L, 0, composer, 54, 28)
                G.e_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8))
            }

            composerImpl.r(false)
            // The label text comes from resource 2132018190, with every other argument left at the
            // values shown.
            y4_2.b(Zc.q_2.L(composer, 2132018190), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            composerImpl.r(true)
        }

        return Unit
    }
}
