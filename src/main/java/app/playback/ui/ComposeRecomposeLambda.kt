/*
 * Recomposition callback of arity two that ignores its int argument and re-invokes one of two
 * functions with its stored index, flags, change callback and modifier chain, passing along the
 * current ComposeContext.
 */
package app.playback.ui

import kotlin.jvm.internal.Lambda
import app.modifier.ModifierChain
import app.compose2.RatingComponents
import state.ComposeContext
import state.ComposeHelpers

class ComposeRecomposeLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val index: Int,
    @JvmField val onChange: (Int) -> Unit,
    @JvmField val content: ModifierChain,
    @JvmField val flags: Int,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {

    /**
     * Both constructors differ only in parameter order; this one selects ratingRow, the other
     * selects kind 0.
     */
    constructor(index: Int, onChange: (Int) -> Unit, content: ModifierChain, flags: Int, changedFlags: Int) :
        this(1, index, onChange, content, flags, changedFlags)

    constructor(content: ModifierChain, index: Int, flags: Int, onChange: (Int) -> Unit, changedFlags: Int) :
        this(0, index, onChange, content, flags, changedFlags)

    override fun invoke(m1: ComposeContext, ignored: Int) {
        // The lowest bit is forced on before the flags are merged.
        val i = ComposeHelpers.mergeChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> com.bumptech.glide.e_2.i(index, flags, i, m1, onChange, content)
            else -> RatingComponents.ratingRow(index, flags, i, m1, onChange, content)
        }
    }
}
