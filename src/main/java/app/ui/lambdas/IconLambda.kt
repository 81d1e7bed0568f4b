/*
 * Composable callback that draws either a circular surface or a tinted icon, depending on filled.
 * The icon path loads a painter from iconRes and picks a tint from the LocalColor palette. It then
 * hands both to IconButtonLabel.icon along with label. Each branch and each tint choice sits in
 * its own replace group with a distinct key, so the composer keeps the alternatives apart when
 * filled or useThemeColor changes between compositions.
 */
package app.ui.lambdas

import r8.*
import kotlin.jvm.internal.Lambda

import app.ui.actions2.ColorValue
import app.ui.actions2.IconButtonLabel
import material.IconSurface
import app.ui.actions2.LocalColor

import runtime.Composer
import runtime.ComposerImpl

import modifiers.ModifierCompanion

import color.ColorInt

import app.weltatec.browser.ComponentGroupItem

class IconLambda(
    @JvmField val filled: Boolean,
    @JvmField val size: Float,
    @JvmField val iconRes: Int,
    @JvmField val flags: Int,
    @JvmField val useThemeColor: Boolean,
    @JvmField val label: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Skips only when the bits masked by 0xb equal 2 and the composer allows skipping. For
        // example, p2 = 2 can skip, while p2 = 3 masks to 3 and is always recomposed.
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).isSkipping()) {
            (p1 as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.empty
            val filled = this.filled
            val size = this.size
            // The filled branch emits no painter or label, only the circular surface built from
            // the empty modifier and size.
            if (filled) {
                val composer = p1 as ComposerImpl
                composer.startReplaceGroup(-138020578)
                IconSurface.circular(androidx.compose.foundation.layout.c_2.l(modifier, size), 0L, 0.0f, 0L, 0, composer, 0, 30)
                composer.end(false)
            } else {
                val composer = p1 as ComposerImpl
                composer.startReplaceGroup(-138020484)
                val sizedModifier = androidx.compose.foundation.layout.c_2.l(modifier, size)
                val flags = this.flags
                val painter = ComponentGroupItem.painterResource(iconRes, composer, flags and 0xe)
                val tint: androidx.compose.ui.graphics.Color
                // Uses the theme primary when useThemeColor is set; otherwise onSurface is passed
                // through withAlpha with 0.2.
                if (useThemeColor) {
                    composer.startReplaceGroup(-138020346)
                    tint = (composer.consume(LocalColor.local) as ColorValue).primary
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-138020281)
                    tint = ColorInt.withAlpha(0.2f, (composer.consume(LocalColor.local) as ColorValue).onSurface)
                    composer.end(false)
                }
                // The stored flags are shifted and masked, then 8 is set. For example, flags
                // 0x1000 shifts to 0x40, masks with 0x70 to 0x40, and with 8 set gives 0x48.
                IconButtonLabel.icon(painter, label, sizedModifier, tint, composer, (flags shr 6) and 0x70 or 8, 0)
                composer.end(false)
            }
        }
    }
}
