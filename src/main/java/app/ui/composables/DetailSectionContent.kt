/*
 * Composable body for a form section driven by a LoginScreenState. It draws a title and a
 * formatted line, a 16-unit spacer, the login fields, a second spacer, a status message and the
 * login actions. Both text lines take the typography read from LocalContentColors, recoloured with
 * textColor. Bit ranges of the captured flags word are moved into the changed masks of the child
 * calls, so the bit positions in flags decide what each child receives.
 */
package app.ui.composables

import layout.SizeKt
import com.bumptech.glide.AppLocales
import events.EventEmitter
import layouts.SpacerLayout
import loginui.LoginScreenState
import forgotpassword.CountryChangeLambda
import forgotpassword.ForgotPasswordEventLambda
import app.ui.actions2.LocalContentColors
import app.ui.actions2.TextComposable
import app.ui.actions2.TypographyStyles
import runtime.Composer
import runtime.ComposerImpl
import screens.LoginComponents
import text.TextStyleFactory
import ui.ModifierCompanion
import barcode.AbstractBarcodeWriter

/**
 * Fields are captured once and read on every invocation. selector and onSelect go to loginFields,
 * onChange goes to message, and onAction and shape go to loginActions, while accentColor goes to
 * all three.
 */
class DetailSectionContent(
    val textColor: Long,
    val uiState: LoginScreenState,
    val accentColor: Long,
    val selector: CountryChangeLambda,
    val onSelect: ForgotPasswordEventLambda,
    val flags: Int,
    val onChange: ForgotPasswordEventLambda,
    val onAction: ForgotPasswordEventLambda,
    val shape: EventEmitter,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val fillMaxWidth = SizeKt.fillMaxWidth(
                modifier,
                1.0f
            )
            val title = AbstractBarcodeWriter.stringResource(composer, 2132018593)
            val typography = LocalContentColors.typography
            val composerImpl = composer as ComposerImpl
            // Copies the theme text style with only textColor changed; every other override is
            // passed as zero or null.
            val textStyleFactoryA = TextStyleFactory.copy(
                (composerImpl.consume(typography) as TypographyStyles).textStyle,
                0L,
                textColor,
                null,
                null,
                0L,
                0,
                0L,
                null,
                null,
                16777213
            )
            // One-slot argument array for the second line; it is filled only after the title has
            // been emitted.
            val formatArgs = arrayOfNulls<Any>(1)
            TextComposable.text(
                title,
                fillMaxWidth,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyleFactoryA,
                composer,
                48,
                0,
                65532
            )
            val fillMaxWidth2 = SizeKt.fillMaxWidth(
                modifier,
                1.0f
            )
            val uiState2 = uiState
            // The label is resolved from the resource id held in uiState.labelRes and becomes the
            // only format argument of the second line; a value that is not a Number throws on the
            // cast.
            formatArgs[0] = AbstractBarcodeWriter.stringResource(composer, (uiState2.labelRes.value as Number).toInt())
            TextComposable.text(
                AbstractBarcodeWriter.formattedStringResource(2132018595, formatArgs, composer),
                fillMaxWidth2,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyleFactory.copy(
                    (composerImpl.consume(typography) as TypographyStyles).textStyle,
                    0L,
                    textColor,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777213
                ),
                composer,
                48,
                0,
                65532
            )
            // One spacing value is used for both spacers around the login fields.
            val spacing = 16f
            SpacerLayout.spacer(
                composer,
                SizeKt.height(
                    modifier,
                    spacing
                )
            )
            val i4 = this.flags
            val selector2 = selector
            val onSelect2 = onSelect
            // The mask sets bit 3, moves flags bits 19-21 down to bits 7-9 and moves bits 7-9 up
            // to bits 10-12; for example, flags = 0x80 gives 0x408.
            LoginComponents.loginFields(
                uiState,
                accentColor,
                selector2,
                onSelect2,
                composer,
                ((i4 shr 12) and 0x380) or 8 or ((i4 shl 3) and 0x1c00)
            )
            SpacerLayout.spacer(
                composer,
                SizeKt.height(
                    modifier,
                    spacing
                )
            )
            // statusValue must hold a Number, which is narrowed to Int for message.
            val intValue = (uiState2.statusValue.value as Number).toInt()
            // i6 is shared by the next two calls: message gets flags bits 16-18 at bits 7-9, and
            // loginActions gets flags bits 13-15 at bits 4-6.
            val i6 = i4 shr 9
            AppLocales.message(
                intValue,
                accentColor,
                onChange,
                composer,
                i6 and 0x380
            )
            // Besides bits 4-6 taken from i6, this mask sets bit 3 and keeps flags bits 10-12 in
            // place; for example, flags = 0x2000 gives 0x10 | 8 = 0x18.
            LoginComponents.loginActions(
                uiState,
                onAction,
                accentColor,
                shape,
                composer,
                (i6 and 0x70) or 8 or (i4 and 0x1c00)
            )
        }
    }
}
