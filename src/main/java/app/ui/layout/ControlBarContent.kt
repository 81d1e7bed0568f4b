/*
 * Re-invokes android.support.v4.media.session.a_2.a with the captured controller, state flags,
 * texts and two callbacks, passing the given composer. The flags argument of invoke is never read.
 */
package app.ui.layout

import a0.m
import m0.p_2

import kotlin.Function2

class ControlBarContent(
    private val controller: p_2,
    private val isActive: Boolean,
    private val isEnabled: Boolean,
    private val label: String,
    private val description: String,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignoredFlags: Int) {
        // The stored changedFlags get bit 1 set before going through a0.d_2.N; defaultFlags are
        // passed on unchanged.
        val updatedFlags = a0.d_2.N(changedFlags or 1)
        android.support.v4.media.session.a_2.a(
            controller,
            isActive,
            isEnabled,
            label,
            description,
            onPrimary,
            onSecondary,
            composer,
            updatedFlags,
            defaultFlags
        )
    }
}
