package app.notify.ui2

import app.background.LocationRepository
import androidx.compose.ui.text.style.TextAlign as BrushConfig
import app.compose.clickable.ClickableModifiers
import app.ui.actions2.ActionsHelper
import app.ui.actions2.ModifierValues
import app.ui.actions2.TextComposable
import cities.CityRepositoryHelper
import cloud.fenvatia.notifyme.api.model.SubscriptionResponse
import app.auth2.AppUtils
import modifier.ModifierCompanion
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import sections.CompletableZipper
import barcode.ActivityLifecycleDelegate
import theme.TimeUtils

// Shared lambda body; caseIndex selects which composable or handler runs.
class DispatchingComposableLambda(
    val argument: Int,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    constructor(argument: Int) : this(argument, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer?
                com.bumptech.glide.e_2.e(composer, ComposeHelpers.updateChangedFlags(argument or 1))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer?
                io.sentry.config.a_2.k(composer, ComposeHelpers.updateChangedFlags(argument or 1))
                return Unit
            }
            2 -> {
                val composer = p1 as Composer?
                TimeUtils.TimeFooter(composer, ComposeHelpers.updateChangedFlags(argument or 1))
                return Unit
            }
            3 -> {
                val composer = p1 as Composer?
                Y.ComposeValues.call(composer!!) { AppUtils.WrongNumberMessage() }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer?
                TimeUtils.TimeHeader(composer, argument or 1)
                return Unit
            }
            6 -> {
                val composer = p1 as Composer?
                if ((p2 as Number).toInt() and 3 == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val actionsHelper = ActionsHelper
                    TextComposable.Text(
                        actionsHelper.resolveText(argument + 1),
                        ClickableModifiers.modifierWith(ModifierCompanion.INSTANCE, ModifierValues.defaultValue),
                        0L, 0L, null, null, null, 0L, null, BrushConfig.Center, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 130556
                    )
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer?
                CityRepositoryHelper.CityPicker(composer, ComposeHelpers.updateChangedFlags(argument or 1))
                return Unit
            }
            8 -> {
                val composer = p1 as Composer?
                LocationRepository.LocationPrompt(composer, ComposeHelpers.updateChangedFlags(argument or 1))
                return Unit
            }
            9 -> {
                val value = (p1 as Number).toInt()
                val response = p2 as SubscriptionResponse
                return ActivityLifecycleDelegate.handleSubscription(response, argument + value)
            }
            else -> {
                val composer = p1 as Composer?
                CompletableZipper.ZipperSection(composer, ComposeHelpers.updateChangedFlags(argument or 1))
                return Unit
            }
        }
    }
}
