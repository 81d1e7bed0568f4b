/*
 * Resolves the localized cancel string, upper-cases it and hands it with containerColor and the
 * app font family to a composable call, unless Compose may skip the group.
 */
package app.ui.composables

import r8.*
import androidx.compose.runtime.Composer
import resources.StringResources.stringResource
import theme.AppTheme
import kotlin.Function3
import kotlin.jvm.internal.Lambda

class UpperCaseButtonLambda(
    @JvmField val containerColor: Long,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(3), Function3<G.h0_2, Composer, Int, Unit> {
    override fun invoke(buttonScope: G.h0_2, composer: Composer, changed: Int) {
        // Mask 0x51 tests bits 0, 4 and 6; only the value 16 plus composer.skipping skips, so
        // changed 0x10 skips but 0x11 does not.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Upper-casing follows the resource lookup, so each translation is upper-cased with
            // invariant-locale rules.
            val content = stringResource(composer, app.resources.R.string.cancel).uppercase()
            // Only bits 10 to 12 of changedFlags survive before 0x30000 is added, so 0x0C00
            // becomes 0x30C00.
            Y.y4_2.b(
                content, null, 0L, containerColor, null, Z0.y_2.n, AppTheme.fontFamily, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, changedFlags and 0x1c00 or 0x30000, 0, 130966
            )
        }
    }
}
