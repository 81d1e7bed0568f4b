/*
 * Button content that looks up a string resource, upper-cases it and draws it with the app's label
 * style, font family and captured color. When Compose reports no change and the composer is
 * skipping, the group is skipped instead of drawn.
 */
package app.notify.ui2

import layout.ButtonScope
import app.ui.actions2.TextComposable
import theme.AppTheme
import text.Arrangement
import java.util.Locale
import kotlin.Function3
import barcode.AbstractBarcodeWriter
import runtime.ComposerImpl
import runtime.Composer

/**
 * Button content that renders the string resource [labelResId] in upper case.
 */
class UpperCaseButtonLabel(
    val labelResId: Int,
    val styleFlags: Int,
    val color: Long,
) : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(p1: ButtonScope, p2: Composer, p3: Int) {
        if (p3 and 0x51 != 16 || !(p2 as ComposerImpl).skipping) {
            val raw = AbstractBarcodeWriter.stringResource(p2, labelResId)
            // Locale.ROOT keeps the case mapping the same on every device; for example, "i"
            // becomes "I" and never a dotted capital under a Turkish locale.
            val upper = raw.uppercase(Locale.ROOT)
            // The changed flags shift styleFlags left by 3 and keep only bits 0x1c00: styleFlags
            // 0x80 becomes 0x400, giving 0x1b0400.
            TextComposable.text(
                upper,
                null,
                0L,
                color,
                null,
                Arrangement.labelStyle,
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
                p2,
                0x1b0000 or (styleFlags shl 3 and 0x1c00),
                0,
                130966,
            )
        } else {
            (p2 as ComposerImpl).skipToGroupEnd()
        }
    }
}
