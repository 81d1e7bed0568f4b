/*
 * Calls TimeUtils.TimeContent with value and the received m, setting bit 0 of the stored changed
 * flags, so 6 becomes 7. The Int given to invoke is ignored.
 */
package app.ui.actions

import a0.d_2
import a0.m
import kotlin.jvm.internal.Lambda
import time.TimeUtils

public class ComposableWrapperLambda(val value: Int, val changed: Int) : Lambda<Unit>(2), Function2<m, Int, Unit> {
    public override fun invoke(composer: m, changed1: Int) {
        TimeUtils.TimeContent(value, composer, d_2.N(changed or 1))
    }
}
