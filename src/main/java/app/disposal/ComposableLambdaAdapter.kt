package app.disposal

import app.player.state.ActionLambda
import android.content.Context
import charts.ChartComposables
import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment
import common.CommonComposables
import controls.CheckboxComposable
import drawing.DrawSpec
import I6.BeaconLogMapper
import helpers.TextChecks
import home.ui.HomeUIState
import app.install.FunctionRefAdapter
import layouts.ItemContent
import layouts.ItemScope
import lazylist.ItemProvider
import message.Poll2
import app.modifier.ModifierChain
import app.beacon.NavigationHelper
import auth.otp.OtpViewModel
import polls.PollComposables
import polls.PollList
import rating.DefaultCallback
import app.compose2.RatingComponents
import app.auth.register.RegisterViewModel
import app.talsavia.TalsaViaViewModel
import richtext.RichTextComposables
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import runtime.StateValue
import app.search.CallbackDispatcher
import sections.SectionComposables
import setup.SetupState
import text.TextRange
import theme.Palette
import theme.ShapeSet
import theme.ThemeComposables
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Composable call whose target is chosen by [opt]; [receiver] and [arg1] are the captured arguments
 * and [flags] the changed flags passed on to the target.
 */
class ComposableLambdaAdapter(@JvmField val receiver: Any?, @JvmField val flags: Int, @JvmField val opt: Int, @JvmField val arg1: Any?) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    constructor(flags: Int, provider: ItemProvider, arg1: Any?) : this(provider, flags, 5, arg1)

    constructor(flags: Int, list: List<*>, function: Function2<*, *, *>) : this(list, flags, 28, function)

    override fun invoke(op: Any?, c2: Any?) {
        when(opt) {
            28 -> BeaconLogMapper.showAll(receiver as List<*>, arg1 as Function2<*, *, *>, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            27 -> NavigationHelper.textPair(receiver as String, arg1 as String, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            26 -> CallbackDispatcher.labelAction(receiver as String, arg1 as ActionLambda, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            25 -> PollComposables.pollCard(receiver as Poll2, arg1 as FunctionRefAdapter, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            24 -> io.sentry.config.a_2.j(receiver as ModifierChain, arg1 as Date?, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            23 -> RatingComponents.show(receiver as DefaultCallback, arg1 as Function0<*>, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            22 -> CallbackDispatcher.itemAction(receiver as DefaultCallback, arg1 as Function0<*>, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            21 -> NavigationHelper.itemWithAction(receiver as DefaultCallback, arg1 as Function0<*>, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            19 -> {
                if (((c2 as Number).toInt() and 0xb) == 2 && (op as ComposerImpl).canSkip()) {
                    (op as ComposerImpl).skipToGroupEnd()
                } else {
                    val enabled = TextChecks.hasValue((receiver as HomeUIState).content)
                    CheckboxComposable.show(enabled, arg1 as Function0<*>, op as Composer, flags shr 9 and 0x70)
                }
            }
            15 -> ThemeComposables.themed(receiver as Palette, arg1 as ShapeSet, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            14 -> android.support.v4.media.session.a_2.l(receiver as Context, arg1 as SetupState, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            12 -> com.bumptech.glide.d_2.d(receiver as ModifierChain, arg1 as Function3<*, *, *, *>, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            11 -> TalsaViaFragment.screen(receiver as TalsaViaFragment, arg1 as TalsaViaViewModel, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            10 -> RegisterFragment.screen(receiver as RegisterFragment, arg1 as RegisterViewModel, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            9 -> OtpFragment.screen(receiver as OtpFragment, arg1 as OtpViewModel, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            7 -> RichTextComposables.annotated(receiver as TextRange, arg1 as List<*>, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            4 -> ChartComposables.chart(receiver as DrawSpec, arg1 as List<*>, op as Composer,
                flags or 0x1)
            3 -> SectionComposables.section(receiver as String, arg1 as Function2<*, *, *>, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            2 -> (receiver as ItemContent).content(arg1 as ItemScope, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            1 -> CommonComposables.actionItem(receiver as ModifierChain, arg1 as Function1<*, *>, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
            else -> PollList.show(receiver as List<*>, arg1 as StateValue, op as Composer,
                ComposeHelpers.updateChangedFlags(flags or 0x1))
        }
    }
}
