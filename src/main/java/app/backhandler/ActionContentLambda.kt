/*
 * Composes one control that runs action, chosen by kind. Kind 0 is a close control tagged
 * "close_search_bar_tag" with the close icon. Kinds 1 to 3 are ActionButtons with different string
 * resources, kinds 4 and 5 take badge-icon or button content, and any other kind falls to a last
 * call. Kinds 0 to 5 may skip drawing; the fallback never does. Each branch shifts and masks flags
 * before passing them down.
 */
package app.backhandler

import androidx.compose.ui.platform.a_2
import app.badge.BadgeLambdas
import app.compose2.ComposeLambdas
import app.resources.ResourceStrings
import app.util.TimeUtils
import kotlin.Function2
import kotlin.jvm.internal.Lambda

/** Composable lambda that draws one of several action controls for [action], selected by [kind]. */
class ActionContentLambda(
    @JvmField val flags: Int,
    @JvmField val kind: Int,
    @JvmField val action: () -> Unit,
) : Lambda<Unit>(2), Function2<a0.m, Int, Unit> {
    override fun invoke(p1: a0.m, p2: Int) {
        when (kind) {
            // The control is drawn unless p2 and 0xB equals 2 and A() returns true, in which case
            // only O() is called. For example, p2 = 3 gives 3 and always draws, while p2 = 2 draws
            // only when A() is false.
            0 -> if ((p2 and 0xB) != 2 || !(p1 as a0.q_2).A()) {
                // The flags passed on are (flags shr 6) and 14, ored with 24624; for example,
                // flags = 128 gives 2, so 24626 is passed.
                T.e0_2.a(
                    action,
                    a_2.a(m0.m.a, "close_search_bar_tag"),
                    false,
                    null,
                    SearchBarLambdas.closeIconContent,
                    p1,
                    ((flags shr 6) and 14) or 24624,
                    12
                )
            } else (p1 as a0.q_2).O()
            1 -> if ((p2 and 0xB) != 2 || !(p1 as a0.q_2).A()) {
                // Kinds 1 and 3 pass (flags shr 9) and 112, while kind 2 uses shr 3 instead; for
                // example, flags = 8192 gives 16 here.
                TimeUtils.ActionButton(
                    ResourceStrings.stringResource(p1, 2132017639),
                    action,
                    p1,
                    (flags shr 9) and 112
                )
            } else (p1 as a0.q_2).O()
            2 -> if ((p2 and 0xB) != 2 || !(p1 as a0.q_2).A()) {
                TimeUtils.ActionButton(
                    ResourceStrings.stringResource(p1, 2132017643),
                    action,
                    p1,
                    (flags shr 3) and 112
                )
            } else (p1 as a0.q_2).O()
            3 -> if ((p2 and 0xB) != 2 || !(p1 as a0.q_2).A()) {
                TimeUtils.ActionButton(
                    ResourceStrings.stringResource(p1, 2132017642),
                    action,
                    p1,
                    (flags shr 9) and 112
                )
            } else (p1 as a0.q_2).O()
            4 -> if ((p2 and 0xB) != 2 || !(p1 as a0.q_2).A()) {
                // Kind 4 ors (flags shr 3) and 14 into 196608; kind 5 below ors (flags shr 9) and
                // 14 into 805306368.
                Y.U1_2.g(
                    action,
                    null,
                    false,
                    null,
                    null,
                    BadgeLambdas.iconContent,
                    p1,
                    196608 or ((flags shr 3) and 14),
                    30
                )
            } else (p1 as a0.q_2).O()
            5 -> if ((p2 and 0xB) != 2 || !(p1 as a0.q_2).A()) {
                Y.U1_2.n(
                    action,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposeLambdas.buttonContent,
                    p1,
                    805306368 or ((flags shr 9) and 14),
                    510
                )
            } else (p1 as a0.q_2).O()
            else -> com.bumptech.glide.d_2.f(action, p1, a0.d_2.N(flags or 1))
        }
    }
}
