/*
 * Draws a back icon: the chevron_left drawable is loaded as a painter and shown through
 * IconButtonLabel.icon with the description "back". Callers reuse the single shared backIconLambda
 * instance.
 */
package app.badge

import r8.*
import a0.q_2

import app.weltatec.browser.ComponentGroupItem

import kotlin.jvm.internal.Lambda

import app.ui.actions2.IconButtonLabel

class BackIconContent(arity: Int) : Lambda<Unit>(arity), Function2<a0.m?, Int, Unit> {

    companion object {
        val backIconLambda: BackIconContent = BackIconContent(2)
    }

    override fun invoke(composer: a0.m?, flags: Int) {
        // Flags 2 pass the mask (2 and 0xb is 2) but 3 does not, and A() is only called once the
        // mask matches.
        if (((flags and 0xb) == 2) && (composer as q_2).A()) {
            composer.O()
        } else {
            IconButtonLabel.icon(
                ComponentGroupItem.painterResource(R.drawable.chevron_left, composer!!, 0),
                "back", null, 0L, composer, 56, 12
            )
        }
    }
}
