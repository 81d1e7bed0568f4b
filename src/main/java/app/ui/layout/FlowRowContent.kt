/*
 * Re-invokes com.bumptech.glide.c_2.f with the captured modifier, alignment, both spacings and
 * content, plus the given composer. The invoke flags argument is ignored.
 */
package app.ui.layout

import a0.m
import i0.l
import m0.e_2
import m0.p_2

class FlowRowContent(
    private val modifier: p_2,
    private val alignment: e_2,
    private val horizontalSpacing: Float,
    private val verticalSpacing: Float,
    private val content: l,
    private val changedFlags: Int
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignoredFlags: Int) {
        // Bit 1 is set in the stored changedFlags before they pass through a0.d_2.N.
        val updatedFlags = a0.d_2.N(changedFlags or 1)
        com.bumptech.glide.c_2.f(
            modifier,
            alignment,
            horizontalSpacing,
            verticalSpacing,
            content,
            composer,
            updatedFlags
        )
    }
}
