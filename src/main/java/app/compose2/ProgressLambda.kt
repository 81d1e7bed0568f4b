/*
 * Holds four ready-made two-argument lambdas that take a composer and a changed value. Each either
 * calls O() on the composer or calls DelayUtils.a.a with fixed arguments. All four bodies are the
 * same, so picking one over another changes only object identity.
 */
package app.compose2

import r8.*
import app.ui.actions2.DelayUtils

// Content lambdas that show the DelayUtils composable unless the group can be skipped.
fun interface ProgressLambda : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val first: ProgressLambda = ProgressLambda { rawComposer, changed ->
            val composer = rawComposer as a0.m
            val c = (changed as Number).toInt()
            // Masking with 11 keeps bits 0, 1 and 3. Changed 2 or 6 gives 2, so the outcome turns
            // on A(); changed 3 gives 3 and 8 gives 8, so DelayUtils is always called.
            if ((c and 11) == 2 && (composer as a0.q_2).A()) {
                (composer as a0.q_2).O()
            } else {
                // Every argument here is a literal except composer; change all four instances
                // together to keep them alike.
                DelayUtils.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
            }
            Unit
        }

        @JvmField
        val second: ProgressLambda = ProgressLambda { rawComposer, changed ->
            val composer = rawComposer as a0.m
            val c = (changed as Number).toInt()
            if ((c and 11) == 2 && (composer as a0.q_2).A()) {
                (composer as a0.q_2).O()
            } else {
                DelayUtils.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
            }
            Unit
        }

        @JvmField
        val third: ProgressLambda = ProgressLambda { rawComposer, changed ->
            val composer = rawComposer as a0.m
            val c = (changed as Number).toInt()
            if ((c and 11) == 2 && (composer as a0.q_2).A()) {
                (composer as a0.q_2).O()
            } else {
                DelayUtils.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
            }
            Unit
        }

        @JvmField
        val fourth: ProgressLambda = ProgressLambda { rawComposer, changed ->
            val composer = rawComposer as a0.m
            val c = (changed as Number).toInt()
            if ((c and 11) == 2 && (composer as a0.q_2).A()) {
                (composer as a0.q_2).O()
            } else {
                DelayUtils.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
            }
            Unit
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any?
}
