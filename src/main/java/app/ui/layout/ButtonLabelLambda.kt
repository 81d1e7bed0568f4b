/*
 * Renders a label chosen by variant when invoked with a scope, a composer and flags. Variants 0
 * and 1 do the same thing: they pass the uppercased text to y4_2.b with y_2.n and
 * AppTheme.fontFamily. Any other variant keeps the text as given and builds a style from the
 * composer instead. Every branch casts the composer to q_2, so a composer of any other type throws
 * ClassCastException.
 */
package app.ui.layout

import r8.*
import G.h0_2
import U0.N_2
import Y.A4_2
import Y.C4
import Y.y4_2
import Z0.y_2
import a0.m
import a0.q_2
import t0.v_2
import theme.AppTheme
import kotlin.Function3

class ButtonLabelLambda(
    private val text: String,
    private val variant: Int
) : Function3<h0_2, m, Int, Unit> {
    override fun invoke(scope: h0_2, composer: m, flags: Int) {
        when (variant) {
            0 -> {
                // Drawing happens unless the masked flags equal 16 and A() returns true; in that
                // case only O() is called. Because of short-circuiting, A() is consulted only when
                // the masked flags equal 16.
                if ((flags and 0x51) != 16 || !(composer as q_2).A()) {
                    // Kotlin's uppercase() uses the invariant locale, so the label reads the same
                    // on every device locale.
                    y4_2.b(text.uppercase(), 
                        null,
                        0L, 
                        0L, 
                        null, 
                        y_2.n, 
                        AppTheme.fontFamily, 
                        0L, 
                        null, 
                        null, 
                        0L, 
                        0, 
                        false, 
                        0, 
                        0, 
                        null, 
                        null, 
                        composer, 
                        1769472, 
                        0, 
                        130974)
                } else {
                    (composer as q_2).O()
                }
            }
            1 -> {
                if ((flags and 0x51) != 16 || !(composer as q_2).A()) {
                    y4_2.b(text.uppercase(), 
                        null,
                        0L, 
                        0L, 
                        null, 
                        y_2.n, 
                        AppTheme.fontFamily, 
                        0L, 
                        null, 
                        null, 
                        0L, 
                        0, 
                        false, 
                        0, 
                        0, 
                        null, 
                        null, 
                        composer, 
                        1769472, 
                        0, 
                        130974)
                } else {
                    (composer as q_2).O()
                }
            }
            else -> {
                if ((flags and 0x51) != 16 || !(composer as q_2).A()) {
                    // Reads C4.a through the composer and casts the result to A4_2. Its k field is
                    // the base style that gets merged below.
                    val contentColors = (composer as q_2).k(
                        C4.a
                    ) as A4_2
                    val textStyle = contentColors.k
                    // Merges v_2.e and y_2.n into the base style; the other arguments are passed
                    // as zeros, nulls and a final mask.
                    val mergedStyle = N_2.a(textStyle, v_2.e, 0L, y_2.n, null, 0L, 0, 0L, null, null, 16777210)
                    // The text style is supplied as mergedStyle, and the font family slot is left
                    // null, unlike variants 0 and 1.
                    y4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mergedStyle, composer, 0, 0, 65534)
                } else {
                    (composer as q_2).O()
                }
            }
        }
    }
}
