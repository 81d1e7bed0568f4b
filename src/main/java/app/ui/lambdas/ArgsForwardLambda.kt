/*
 * Wraps a set of stored arguments as a two-argument composable callback: when invoked with a
 * Composer, it forwards every stored field, the content callback and that Composer to c_2.a.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

import runtime.ComposeHelpers
import runtime.Composer

class UnitCallbackForwardingLambda(
    @JvmField val style: Int,
    @JvmField val enabled: Boolean,
    @JvmField val checked: Boolean,
    @JvmField val title: String,
    @JvmField val width: Float,
    content: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val extra: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The cast runs at construction, so a content callback that is not a kotlin Lambda fails here
     * with ClassCastException rather than at invoke.
     */
    @JvmField
    val content: Lambda<*> = content as Lambda<*>

    override fun invoke(p1: Composer, p2: Int) {
        // Flags come from the stored changed value with its lowest bit forced on, so changed 4
        // becomes 5 before the update.
        val changedFlags = ComposeHelpers.updateChangedFlags(changed or 1)
        com.bumptech.glide.c_2.a(
            style,
            enabled,
            checked,
            title,
            width,
            content as Function0<*>,
            p1,
            changedFlags,
            extra
        )
    }
}
