/*
 * Acts as a two-argument composable lambda that uses the opt code to call one of five list or
 * screen composables. It casts receiver and arg1 to that target's types and the first argument to
 * the Composer. Each branch sets bit 0 of the stored flags and passes the result through
 * ComposeHelpers.updateChangedFlags before handing it on.
 */
package app.disposal

import r8.*
import app.player.state.ActionLambda
import android.content.Context
import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment
import I6.BeaconLogMapper
import home.ui.HomeUIState
import app.install.FunctionRefAdapter
import app.modifier.ModifierChain
import app.beacon.NavigationHelper
import auth.otp.OtpViewModel
import app.compose2.RatingComponents
import app.auth.register.RegisterViewModel
import app.talsavia.TalsaViaViewModel
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import runtime.StateValue
import app.search.CallbackDispatcher
import text.TextRange
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Composable call whose target is chosen by [opt]; [receiver] and [arg1] are the captured arguments
 * and [flags] the changed flags passed on to the target.
 */
class ComposableLambdaAdapter(@JvmField val receiver: Any?, @JvmField val flags: Int, @JvmField val opt: Int, @JvmField val arg1: Any?) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {


    /**
     * Puts list in receiver and function in arg1 with opt fixed at 28, so invoke goes to the
     * BeaconLogMapper.showAll branch.
     */
    constructor(flags: Int, list: List<*>, function: Function2<*, *, *>) : this(list, flags, 28, function)

    override fun invoke(op: Any?, c2: Any?) {
        // An opt other than 28, 24, 11, 10 or 9 matches no branch, and the call then does nothing.
        when(opt) {
            // Setting bit 0 first means flags 6 reaches updateChangedFlags as 7, and 0 as 1.
            28 -> BeaconLogMapper.showAll(receiver as List<*>, arg1 as Function2<*, *, *>, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            24 -> io.sentry.config.a_2.j(receiver as ModifierChain, arg1 as Date?, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            11 -> TalsaViaFragment.screen(receiver as TalsaViaFragment, arg1 as TalsaViaViewModel, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            10 -> RegisterFragment.screen(receiver as RegisterFragment, arg1 as RegisterViewModel, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            9 -> OtpFragment.screen(receiver as OtpFragment, arg1 as OtpViewModel, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
        }
    }
}
