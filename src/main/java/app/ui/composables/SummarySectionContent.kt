/*
 * Composable body for a section driven by a RegisterScreenState. It draws a title, a formatted
 * line built from the state's label, a 16-unit spacer, the register fields, a second spacer, a
 * status message and the register actions. The layout follows DetailSectionContent but takes no
 * shape argument. Its register calls draw their changed masks from different bit ranges of flags.
 */
package app.ui.composables

import layout.SizeKt
import com.bumptech.glide.AppLocales
import inputs.ComposeHelpers
import layouts.SpacerLayout
import app.ui.actions2.LocalContentColors
import app.ui.actions2.TextComposable
import app.ui.actions2.TypographyStyles
import app.auth.register.RegisterEventLambda
import app.auth.register.RegisterScreenState
import runtime.Composer
import runtime.ComposerImpl
import text.TextStyleFactory
import ui.ModifierCompanion
import barcode.AbstractBarcodeWriter
import barcode.ActivityLifecycleDelegate

/**
 * selector and onSelect feed registerFields, onChange feeds message, and onAction feeds
 * registerActions. textColor colours both text lines, and accentColor goes to the three lower
 * calls.
 */
class SummarySectionContent(
    val textColor: Long,
    val uiState: RegisterScreenState,
    val accentColor: Long,
    val selector: ComposeHelpers,
    val onSelect: RegisterEventLambda,
    val flags: Int,
    val onChange: RegisterEventLambda,
    val onAction: RegisterEventLambda
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        // The body is skipped when the masked bits equal 2 and the composer is skipping.
        if ((p1 and 0xb) == 2 && (p0 as ComposerImpl).skipping) {
            p0.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val fillMaxWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
            val title = AbstractBarcodeWriter.stringResource(p0, 2132018554)
            val typography = LocalContentColors.typography
            val composerImpl = p0 as ComposerImpl
            val textStyleA = TextStyleFactory.copy(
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
            // The format array is created here but filled only once the label has been resolved
            // for the second line.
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
                textStyleA,
                p0,
                48,
                0,
                65532
            )
            val fillMaxWidth2 = SizeKt.fillMaxWidth(
                modifier,
                1.0f
            )
            val uiState2 = uiState
            // labelRes holds a resource id, and its string becomes the only argument of the same
            // format resource DetailSectionContent uses; a non-Number value throws on the cast.
            formatArgs[0] = AbstractBarcodeWriter.stringResource(p0, (uiState2.labelRes.value as Number).toInt())
            TextComposable.text(
                AbstractBarcodeWriter.formattedStringResource(2132018595, formatArgs, p0),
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
                p0,
                48,
                0,
                65532
            )
            val spacing = 16f
            SpacerLayout.spacer(
                p0,
                SizeKt.height(modifier, spacing)
            )
            // The mask sets bit 3, moves flags bits 16-18 to bits 7-9 and moves bits 7-9 to bits
            // 10-12; for example, flags = 0x10000 gives 0x88.
            ActivityLifecycleDelegate.registerFields(
                uiState,
                accentColor,
                selector,
                onSelect,
                p0,
                ((flags shr 9) and 0x380) or 8 or ((flags shl 3) and 0x1c00)
            )
            SpacerLayout.spacer(
                p0,
                SizeKt.height(modifier, spacing)
            )
            val intValue = (uiState2.statusValue.value as Number).toInt()
            // shifted serves both following calls: message gets flags bits 13-15 at bits 7-9, and
            // registerActions gets flags bits 10-12 at bits 4-6.
            val shifted = flags shr 6
            AppLocales.message(
                intValue,
                accentColor,
                onChange,
                p0,
                shifted and 0x380
            )
            // For example, flags = 0x400 gives shifted = 0x10, so this call receives a mask of
            // 0x18.
            ActivityLifecycleDelegate.registerActions(
                uiState,
                onAction,
                accentColor,
                p0,
                (shifted and 0x70) or 8
            )
        }
    }
}
