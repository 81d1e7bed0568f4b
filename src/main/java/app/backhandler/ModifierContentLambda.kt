/*
 * Shows text with modifier through one of two Label composables; which one is fixed by the public
 * constructor used.
 */
package app.backhandler

import app.text.TextComposables
import kotlin.Function2
import kotlin.jvm.internal.Lambda

/** Composable lambda that shows [text] with [modifier]. */
class ModifierContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: m0.p_2,
    @JvmField val text: String,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<a0.m, Int, Unit> {

    /**
     * Text-first argument order selects kind 0 and modifier-first selects kind 1, so swapping the
     * arguments changes which Label is drawn.
     */
    constructor(text: String, modifier: m0.p_2, changed: Int) : this(0, modifier, text, changed)
    constructor(modifier: m0.p_2, text: String, changed: Int) : this(1, modifier, text, changed)

    override fun invoke(p1: a0.m, p2: Int) = when (kind) {
        // Kind 0 passes changed or 1 straight through; the else branch wraps it with a0.d_2.N
        // first.
        0 -> PasswordFieldScaffold.Label(changed or 1, p1, text, modifier)
        else -> TextComposables.Label(a0.d_2.N(changed or 1), p1, text, modifier)
    }
}
