/*
 * Composes one of two icons chosen by variant, each driven by visible. Variant 0 shows a password
 * icon whose drawable and description switch with visible, and any other variant shows one fixed
 * icon tinted from LocalColor, primary when visible and secondary otherwise. Both branches skip
 * when the composer reports no change.
 */
package ui.compose

import r8.*
import resources.TimeUtils
import citySelectionInjector.Composer
import citySelectionInjector.ComposerImpl
import app.weltatec.browser.ComponentGroupItem
import app.ui.actions2.IconButtonLabel
import app.ui.actions2.LocalColor

class VisibilityToggleContent(
    private val visible: Boolean,
    private val variant: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlag: Int) {
        when (variant) {
            0 -> {
                // Only bits 0, 1 and 3 are checked, and bit 1 alone may be set; changedFlag 6
                // masks to 2 and may skip, while 3 masks to 3 and recomposes.
                if ((changedFlag and 0x0000000B) == 0x00000002 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val tint = TimeUtils.colorResource(composer, 0x7F0600EC)
                    val desc = if (visible) "Hide password" else "Show password"

                    // Each drawable is loaded inside its own replaceable group with a distinct
                    // key, so the composer keeps the two painter calls in separate groups when
                    // visible changes.
                    val icon = if (visible) {
                        (composer as ComposerImpl).startReplaceableGroup(-1462211601)
                        val res = ComponentGroupItem.painterResource(0x7F0802F4, composer, 0)
                        composer.endGroup(false)
                        res
                    } else {
                        (composer as ComposerImpl).startReplaceableGroup(-1462211524)
                        val res = ComponentGroupItem.painterResource(0x7F0802F3, composer, 0)
                        composer.endGroup(false)
                        res
                    }

                    IconButtonLabel.Icon(icon, desc, null, tint, composer, 8, 4)
                }
            }
            else -> {
                if ((changedFlag and 0x0000000B) == 0x00000002 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = ComponentGroupItem.painterResource(0x7F08022F, composer, 0)
                    // The primary or secondary color is read inside a replaceable group keyed per
                    // branch, the same pattern used for the password icons.
                    val contentColor = if (visible) {
                        (composer as ComposerImpl).startReplaceableGroup(-270218970)
                        val res = composer.consume(LocalColor.instance).primary
                        composer.endGroup(false)
                        res
                    } else {
                        (composer as ComposerImpl).startReplaceableGroup(-270218931)
                        val res = composer.consume(LocalColor.instance).secondary
                        composer.endGroup(false)
                        res
                    }

                    IconButtonLabel.Icon(icon, "Filter Messages", null, contentColor, composer, 56, 4)
                }
            }
        }
    }
}
