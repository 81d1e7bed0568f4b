/*
 * Composable body that draws a 24-unit square image from a painter resource, with the content
 * description "Close", unless the composer reports that it can skip.
 */
package app.ui.composables

import layout.SizeKt
import runtime.Composer
import runtime.ComposerImpl
import screens.LoginComponents
import ui.ModifierCompanion
import barcode.ActivityLifecycleDelegate

object CloseIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when the masked bits equal 2 and the composer is skipping; for
        // example, i = 3 masks to 3, so the image is drawn.
        if ((i and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = SizeKt.size(
                ModifierCompanion.INSTANCE,
                24f
            )
            ActivityLifecycleDelegate.image(
                LoginComponents.painterResource(2131231335, composer, 0),
                "Close",
                modifier,
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
        }
    }
}
