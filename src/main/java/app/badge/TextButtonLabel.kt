/*
 * Button label content that picks one string resource by variant, uppercases it and shows it
 * through TextComposable.text with default arguments. The ten companion instances fix the variant,
 * so callers choose a label by choosing an instance rather than by passing data. Several variants
 * share one string, and the instance names do not always match the resource shown. Every branch
 * first applies the same flag check and may call O() instead of drawing.
 */
package app.badge

import r8.*
import a0.q_2

import barcode.AbstractBarcodeWriter

import kotlin.jvm.internal.Lambda

import layout.ButtonScope

import app.ui.actions2.TextComposable

class TextButtonLabel(arity: Int, val variant: Int) : Lambda<Unit>(arity), Function3<ButtonScope, a0.m?, Int, Unit> {

    companion object {
        val textButtonOne: TextButtonLabel = TextButtonLabel(3, 0)
        val buttonOne: TextButtonLabel = TextButtonLabel(3, 1)
        val textButtonTwo: TextButtonLabel = TextButtonLabel(3, 2)
        val buttonTwo: TextButtonLabel = TextButtonLabel(3, 3)
        val buttonThree: TextButtonLabel = TextButtonLabel(3, 4)
        val buttonFour: TextButtonLabel = TextButtonLabel(3, 5)
        val buttonFive: TextButtonLabel = TextButtonLabel(3, 6)
        val buttonSix: TextButtonLabel = TextButtonLabel(3, 7)
        val textButtonThree: TextButtonLabel = TextButtonLabel(3, 8)
        val textButtonFour: TextButtonLabel = TextButtonLabel(3, 9)
    }

    /**
     * Shared guard: flags and 0x51 must equal 0x10. For example, 0x10 qualifies, but 0x11 and 0x50
     * do not. A() is only called once the mask matches, and when it returns true no text is
     * emitted.
     */
    override fun invoke(scope: ButtonScope, composer: a0.m?, flags: Int) {
        when (variant) {
            // Variants 0 and 2 (textButtonOne and textButtonTwo) both show text_button_one.
            0, 2 -> {
                if (((flags and 0x51) == 0x10) && (composer as q_2).A()) {
                    composer.O()
                } else {
                    // Kotlin's uppercase() ignores the device locale, so the label's case is the
                    // same everywhere. Branches differ only in the string resource.
                    TextComposable.text(
                        AbstractBarcodeWriter.stringResource(composer, R.string.text_button_one).uppercase(),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            // Variants 1 and 3 (buttonOne and buttonTwo) show button_one, the same string as
            // variant 7.
            1, 3 -> {
                if (((flags and 0x51) == 0x10) && (composer as q_2).A()) {
                    composer.O()
                } else {
                    TextComposable.text(
                        AbstractBarcodeWriter.stringResource(composer, R.string.button_one).uppercase(),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            // Variants 4 and 5 (buttonThree and buttonFour) share button_three.
            4, 5 -> {
                if (((flags and 0x51) == 0x10) && (composer as q_2).A()) {
                    composer.O()
                } else {
                    TextComposable.text(
                        AbstractBarcodeWriter.stringResource(composer, R.string.button_three).uppercase(),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            // Variant 6 (buttonFive) shows button_six.
            6 -> {
                if (((flags and 0x51) == 0x10) && (composer as q_2).A()) {
                    composer.O()
                } else {
                    TextComposable.text(
                        AbstractBarcodeWriter.stringResource(composer, R.string.button_six).uppercase(),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            // Variant 7 (buttonSix) uses button_one, so its label matches buttonOne and buttonTwo.
            7 -> {
                if (((flags and 0x51) == 0x10) && (composer as q_2).A()) {
                    composer.O()
                } else {
                    TextComposable.text(
                        AbstractBarcodeWriter.stringResource(composer, R.string.button_one).uppercase(),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            // Variant 8 (textButtonThree) shows text_button_four.
            8 -> {
                if (((flags and 0x51) == 0x10) && (composer as q_2).A()) {
                    composer.O()
                } else {
                    TextComposable.text(
                        AbstractBarcodeWriter.stringResource(composer, R.string.text_button_four).uppercase(),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            else -> {
                // Reached by variant 9 (textButtonFour) and by any variant outside 0 to 8; all of
                // them show button_two.
                if (((flags and 0x51) == 0x10) && (composer as q_2).A()) {
                    composer.O()
                } else {
                    TextComposable.text(
                        AbstractBarcodeWriter.stringResource(composer, R.string.button_two).uppercase(),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
    }
}
