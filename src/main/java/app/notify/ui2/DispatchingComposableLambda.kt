/*
 * Both cases read p1 as the composer and return Unit. caseIndex 1 calls a_2.k with the composer
 * and the adjusted argument flags. Every other caseIndex shows the content built by
 * AppUtils.WrongNumberMessage through Y.ComposeValues.call.
 */
package app.notify.ui2

import r8.*
import app.background.LocationRepository
import androidx.compose.ui.text.style.TextAlign as BrushConfig
import app.ui.actions2.TextComposable
import cloud.fenvatia.notifyme.api.model.SubscriptionResponse
import app.auth2.AppUtils
import modifier.ModifierCompanion
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import barcode.ActivityLifecycleDelegate
import theme.TimeUtils

// Shared lambda body; caseIndex selects which composable or handler runs.
class DispatchingComposableLambda(
    val argument: Int,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Sets caseIndex to 2, which lands in the else branch.
     */
    constructor(argument: Int) : this(argument, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val composer = p1 as Composer?
                io.sentry.config.a_2.k(composer, ComposeHelpers.updateChangedFlags(argument or 1))
                return Unit
            }
            else -> {
                val composer = p1 as Composer?
                Y.ComposeValues.call(composer!!) { AppUtils.WrongNumberMessage() }
                return Unit
            }
        }
    }
}
