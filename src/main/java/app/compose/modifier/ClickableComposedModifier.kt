/*
 * Composed modifier body that builds a clickable modifier from a remembered Boolean state, a
 * remembered interaction source and, when enabled, an indication read from the composition. The
 * state starts true, and DelayedSetTrueLambda is handed to the effect together with the current
 * value. The click action is rebuilt whenever the state object or onClick changes. The
 * rememberedValue reads must happen in the same order on every composition, because the composer
 * matches remembered slots by position.
 */
package app.compose.modifier

import r8.*
import app.disposal.NotificationSoundAction
import app.helper.CommonHelpers
import app.compose.lambdas.IndicationFactory
import bottomSheetInjector.ModifierCompanion
import citySelectionInjector.ComposeHelpers
import citySelectionInjector.ComposeRemember
import citySelectionInjector.ComposerImpl
import citySelectionInjector.EffectHandlers
import runtime.MutableStateHolder
import webViewInjector.StateListener
import kotlin.jvm.internal.Lambda

class ClickableComposedModifier(val enabled: Boolean, val focusable: Boolean, val onClick: Function0<*>) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ComposerImpl
        composer.startGroup(-717171779)
        var result = composer.rememberedValue()
        val empty = ComposeRemember.empty
        // The empty sentinel marks a slot with nothing stored yet, so the state is created only on
        // the first composition.
        if (result === empty) {
            result = ComposeHelpers.mutableStateOf(true)
            composer.updateRememberedValue(result)
        }
        val enabledState = result as MutableStateHolder
        val remembered = composer.rememberedValue()
        val interactionSource = (if (remembered === empty) CommonHelpers.createAndRegister(composer) else remembered) as StateListener
        composer.startGroup(-899544180)
        // When disabled, no indication is consumed and the modifier gets null for it.
        val ripple = if (enabled) {
            composer.consume(androidx.compose.foundation.e_2.a) as IndicationFactory?
        } else {
            null
        }
        composer.endGroup(false)
        val value = enabledState.value as Boolean
        val stateChanged = composer.changed(enabledState)
        var effect = composer.rememberedValue()
        // Rebuilding the effect when the state object changes keeps the lambda bound to the
        // current holder.
        if (stateChanged || effect === empty) {
            effect = DelayedSetTrueLambda(enabledState, null)
            composer.updateRememberedValue(effect)
        }
        // DelayedSetTrueLambda returns at once while the value is true; otherwise it waits 500 ms
        // and sets the value back to true.
        EffectHandlers.runEffect(composer, value, effect as Function2<*, *, *>)
        val modifier = ModifierCompanion
        val onClick = this.onClick
        // Uses or rather than ||, so both changed() calls always run and the composer's
        // change-tracking slots stay in step.
        val clickChanged = composer.changed(enabledState) or composer.changed(onClick)
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction === empty) {
            clickAction = NotificationSoundAction(9, onClick, enabledState)
            composer.updateRememberedValue(clickAction)
        }
        // Builds the clickable modifier from the remembered interaction source, the optional
        // indication, focusable and the remembered click action.
        val m = androidx.compose.foundation.c_2.b(modifier, interactionSource, ripple, focusable, null, clickAction as Function0<*>, 24)
        composer.endGroup(false)
        return m
    }
}
