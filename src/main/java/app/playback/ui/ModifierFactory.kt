/*
 * Builds a modifier inside composition from a receiver modifier and a Composer; the third argument
 * is cast to Number and ignored. Modes 0 and default read actionTarget and a remembered listener,
 * wrap a ModeLambda and pass everything to c_2.d. Mode 1 chains three remembered values, an
 * EventEmitter, an UpdaterRef and a DragHandler, into a_2.b. The composer hands back remembered
 * slots in the order they are read, so the sequence of rememberedValue calls in each branch must
 * stay the same on every run.
 */
package app.playback.ui

import app.compose.DragHandler
import app.compose.ScrollState
import app.content.ChangePayload
import app.dispatch.DragStateHolder
import app.dispatch.Orientation
import app.dispatch.StateUpdater
import app.dispatch.UpdaterRef
import app.modifier.ModifierChain
import bootBroadcastInjector.ModifierCompanion
import citySelectionInjector.ComposeHelpers
import citySelectionInjector.ComposeRemember
import citySelectionInjector.Composer
import citySelectionInjector.ComposerImpl
import citySelectionInjector.MutableStateHolder
import app.helper.CommonHelpers
import fcmServiceProvider.LayoutDirection
import feedback.ActionTarget
import java.io.Serializable
import message.OptionItem
import settingsProvider.EventEmitter
import stringsProvider.ComposableSlot
import webViewInjector.StateListener

// mode 0 and the default build clickable modifiers, mode 1 builds a scrollable modifier
class ModifierFactory private constructor(val mode: Int, val first: Any?, val flag: Boolean, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    constructor(scrollState: ScrollState, flag: Boolean, listener: StateListener) : this(1, scrollState, flag, listener)
    /**
     * The mode comes last here, so this constructor can choose any branch, including 1.
     */
    constructor(flag: Boolean, serializable: Serializable, value: Any?, mode: Int) : this(mode, serializable, flag, value)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as ModifierChain?
        val composer = p2 as Composer
        (p3 as Number).toInt()
        when (mode) {
            0 -> {
                // The !! throws if modifier is null, so the clickable branches need a receiver.
                // Mode 1 ignores it and starts from ModifierCompanion.INSTANCE instead.
                val receiver = modifier!!
                val currentComposer = composer as ComposerImpl
                // The key -225402721 is shared by both clickable branches and is matched by
                // r(false) before the return.
                currentComposer.V(-225402721)
                val actionTarget = currentComposer.consume(ChangePayload.actionTarget) as ActionTarget
                val rememberedValue = currentComposer.rememberedValue()
                // A slot that still holds ComposeRemember.EMPTY means nothing is stored yet, so a
                // listener is created from the composer; otherwise the stored one is reused.
                val listener = (if (rememberedValue === ComposeRemember.EMPTY) CommonHelpers.createStateListener(currentComposer) else rememberedValue) as StateListener
                val feedback = ClickFeedback(actionTarget, 0)
                val onSecond = second as ComposableSlot
                val onFirst = first as ComposableSlot
                // ModeLambda(0, ...) invokes onFirst when flag is true and onSecond when it is
                // false.
                val clickable = androidx.compose.foundation.c_2.d(receiver, listener, feedback, ModeLambda(0, onFirst, onSecond, flag), 188)
                currentComposer.r(false)
                return clickable
            }

            1 -> {
                val currentComposer = composer as ComposerImpl
                currentComposer.U(805428266)
                // rtl is 1 only for LayoutDirection.Rtl. A horizontal RTL layout gives reverse =
                // false || false = false; any vertical orientation gives true.
                val rtl = if (currentComposer.consume(ChangePayload.layoutDirection) === LayoutDirection.Rtl) 1 else 0
                val scrollState = first as ScrollState
                // scrolling is reversed for vertical content and for left-to-right layouts
                val reverse = scrollState.e.value as Orientation === Orientation.Vertical || rtl == 0
                val changed = currentComposer.changed(scrollState)
                var rememberedValue = currentComposer.rememberedValue()
                val empty = ComposeRemember.EMPTY
                // A new EventEmitter replaces the old one whenever scrollState changed or the slot
                // is empty, so it always wraps the current scroll state.
                if (changed || rememberedValue === empty) {
                    rememberedValue = EventEmitter(scrollState, 14)
                    currentComposer.updateRememberedValue(rememberedValue)
                }
                val updatedState = ComposeHelpers.rememberUpdatedState(rememberedValue as Function1<*, *>, currentComposer)
                var holderValue = currentComposer.rememberedValue()
                // The UpdaterRef is created only when its slot is empty. It holds updatedState
                // rather than the emitter itself, so it keeps its identity across recompositions.
                if (holderValue === empty) {
                    val updater = StateUpdater(updatedState, 1)
                    val ref = UpdaterRef(updater)
                    currentComposer.updateRememberedValue(ref)
                    holderValue = ref
                }
                val dragStateHolder = holderValue as DragStateHolder
                // Kotlin's or on Booleans does not short-circuit, so changed is recorded for both
                // the holder and scrollState even when the first one is true.
                val holderChanged = currentComposer.changed(dragStateHolder) or currentComposer.changed(scrollState)
                var handlerValue = currentComposer.rememberedValue()
                if (holderChanged || handlerValue === empty) {
                    handlerValue = DragHandler(dragStateHolder, scrollState)
                    currentComposer.updateRememberedValue(handlerValue)
                }
                val dragHandler = handlerValue as DragHandler
                // The fifth argument is true only when flag is set and scrollState.b.i() is not
                // zero. The reverse flag and the StateListener taken from second are passed
                // through unchanged.
                val scrollable = androidx.compose.foundation.gestures.a_2.b(
                    ModifierCompanion.INSTANCE,
                    dragHandler,
                    scrollState.e.value as Orientation,
                    null,
                    flag && scrollState.b.i() != 0.0f,
                    reverse,
                    null,
                    second as StateListener,
                    null
                )
                currentComposer.r(false)
                return scrollable
            }

            else -> {
                // Every mode other than 0 and 1 lands here. It differs from mode 0 only in
                // ClickFeedback's second argument, 2 instead of 0, and in ModeLambda mode 4, which
                // updates the option's state with the negated flag.
                val receiver = modifier!!
                val currentComposer = composer as ComposerImpl
                currentComposer.V(-225402721)
                val actionTarget = currentComposer.consume(ChangePayload.actionTarget) as ActionTarget
                val rememberedValue = currentComposer.rememberedValue()
                val listener = (if (rememberedValue === ComposeRemember.EMPTY) CommonHelpers.createStateListener(currentComposer) else rememberedValue) as StateListener
                val feedback = ClickFeedback(actionTarget, 2)
                val item = first as OptionItem
                val state = second as MutableStateHolder<Any?>
                val clickable = androidx.compose.foundation.c_2.d(receiver, listener, feedback, ModeLambda(4, item, state, flag), 188)
                currentComposer.r(false)
                return clickable
            }
        }
    }
}
