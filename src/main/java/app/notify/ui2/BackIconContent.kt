/*
 * Supplies a composable body, taking a composer and changed flags, that shows the back_arrow
 * drawable with the content description "Back". The companion holds two shared instances. Whatever
 * the variant, invoke sends it to the same private body, so the output does not depend on the
 * variant.
 */
package app.notify.ui2

import cloud.fenvatia.notifyme.R
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.foundation.layout.c_2
import app.weltatec.browser.ComponentGroupItem
import modifier.ModifierCompanion
import barcode.ActivityLifecycleDelegate
import kotlin.Function2

/** Draws the "Back" icon from a drawable resource at size 20. Both [variant]s render the
 * same content. */
class BackIconContent(
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The two shared instances differ only in variant, which does not change what is drawn.
     */
    companion object {
        val INSTANCE: BackIconContent = BackIconContent(0)
        val INSTANCE_ALT: BackIconContent = BackIconContent(1)
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> body(p1, p2)
            else -> body(p1, p2)
        }
    }

    private fun body(composer: Composer, changed: Int) {
        // Draws unless the changed bits masked with 0xb equal 2 while the composer is skipping;
        // only in that case does it skip to the group end and keep the earlier output.
        if (changed and 0xb != 2 || !(composer as ComposerImpl).skipping) {
            val p = c_2.l(ModifierCompanion.INSTANCE, 20)
            ActivityLifecycleDelegate.icon(
                ComponentGroupItem.painterResource(R.drawable.back_arrow, composer, 0),
                "Back",
                p,
                null,
                null,
                0f,
                null,
                composer,
                440,
                120,
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
