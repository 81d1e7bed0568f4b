/*
 * Two-argument function object that forwards by mode. Mode 0 calls TimeUtils.DetailTimeContent
 * with owner as a DetailDelegate; any other mode calls c_2.b with owner as p_2.
 */
package app.ui.actions

import N.c_2
import a0.d_2
import a0.m
import app.binding.registry.DetailDelegate
import kotlin.jvm.internal.Lambda
import m0.p_2
import time.TimeUtils

public class ComposableDispatchLambda(
    val owner: Any?,
    val index: Int,
    val changedFlags: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<m, Int, Unit> {
    override fun invoke(p1: m, i2: Int) {
        // Mode 0 sets bit 0 on changedFlags, while the other mode sets it on index and passes
        // changedFlags unchanged. The Int given to invoke is unused.
        when (mode) {
            0 -> TimeUtils.DetailTimeContent(owner as DetailDelegate, index, p1, d_2.N(changedFlags or 1))
            else -> c_2.b(d_2.N(index or 1), changedFlags, p1, owner as p_2)
        }
    }
}
