/*
 * Holds six ready-made three-argument lambdas whose first argument is ignored. Each either calls
 * O() on the composer or resolves a label through AbstractBarcodeWriter.L with a fixed id and
 * passes it to TextComposable.b. Four of them also read a ColorValue from the composer via
 * LocalColor.a and pass one of its fields as the third argument; the other two pass 0L there.
 */
package app.compose2

import r8.*
import app.ui.actions2.ColorValue
import app.ui.actions2.LocalColor
import app.ui.actions2.TextComposable
import barcode.AbstractBarcodeWriter

// TextButton contents; each variant shows a different string resource, some with a color from LocalColor.
fun interface TextButtonLambda : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * first and second pass 0L as color and 131070 as the last argument; third through sixth pass
     * a color and 131066. second and fourth share a label id, as do third and sixth. Those two
     * also use the same color field a, so third and sixth render alike.
     */
    companion object {
        @JvmField
        val first: TextButtonLambda = TextButtonLambda { _, rawComposer, changed ->
            val c = (changed as Number).toInt()
            val composer = rawComposer as a0.m
            // Masking with 0x51 (81) keeps bits 0, 4 and 6. Changed 16 gives 16, so skipping
            // depends on A(); changed 17 gives 17 and changed 80 gives 80, so the text is always
            // emitted.
            if (c and 0x51 == 16 && (composer as a0.q_2).A()) {
                (composer as a0.q_2).O()
            } else {
                val label = AbstractBarcodeWriter.L(composer, 2132017202)
                // Apart from label, color and the last integer, every argument is the same literal
                // across the six lambdas.
                TextComposable.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }

        @JvmField
        val second: TextButtonLambda = TextButtonLambda { _, rawComposer, changed ->
            val c = (changed as Number).toInt()
            val composer = rawComposer as a0.m
            if (c and 0x51 == 16 && (composer as a0.q_2).A()) {
                (composer as a0.q_2).O()
            } else {
                val label = AbstractBarcodeWriter.L(composer, 2132017186)
                TextComposable.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }

        @JvmField
        val third: TextButtonLambda = TextButtonLambda { _, rawComposer, changed ->
            val c = (changed as Number).toInt()
            val composer = rawComposer as a0.m
            if (c and 0x51 == 16 && (composer as a0.q_2).A()) {
                (composer as a0.q_2).O()
            } else {
                val label = AbstractBarcodeWriter.L(composer, 2132018170)
                // Casting the k(LocalColor.a) result to ColorValue throws if the provided value
                // has another type.
                TextComposable.b(label, null, ((composer as a0.q_2).k(LocalColor.a) as ColorValue).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            }
            Unit
        }

        @JvmField
        val fourth: TextButtonLambda = TextButtonLambda { _, rawComposer, changed ->
            val c = (changed as Number).toInt()
            val composer = rawComposer as a0.m
            if (c and 0x51 == 16 && (composer as a0.q_2).A()) {
                (composer as a0.q_2).O()
            } else {
                val label = AbstractBarcodeWriter.L(composer, 2132017186)
                // Unlike third, fifth and sixth, this one takes field w rather than a.
                TextComposable.b(label, null, ((composer as a0.q_2).k(LocalColor.a) as ColorValue).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            }
            Unit
        }

        @JvmField
        val fifth: TextButtonLambda = TextButtonLambda { _, rawComposer, changed ->
            val c = (changed as Number).toInt()
            val composer = rawComposer as a0.m
            if (c and 0x51 == 16 && (composer as a0.q_2).A()) {
                (composer as a0.q_2).O()
            } else {
                val label = AbstractBarcodeWriter.L(composer, 2132017183)
                TextComposable.b(label, null, ((composer as a0.q_2).k(LocalColor.a) as ColorValue).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            }
            Unit
        }

        @JvmField
        val sixth: TextButtonLambda = TextButtonLambda { _, rawComposer, changed ->
            val c = (changed as Number).toInt()
            val composer = rawComposer as a0.m
            if (c and 0x51 == 16 && (composer as a0.q_2).A()) {
                (composer as a0.q_2).O()
            } else {
                val label = AbstractBarcodeWriter.L(composer, 2132018170)
                TextComposable.b(label, null, ((composer as a0.q_2).k(LocalColor.a) as ColorValue).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            }
            Unit
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any?
}
