/*
 * Runs one of three no-argument actions picked by mode. Mode 0 runs first when flag is set and
 * second otherwise. Mode 2 handles focus and the keyboard. Every other mode, including the 4 that
 * ModifierFactory passes, sends the negated flag to StateUpdater.update. Only mode 2 returns true;
 * the others return Unit.
 */
package app.playback.ui

import app.compose.SubscriptionState
import androidx.compose.ui.platform.SoftwareKeyboardController as NavCallbacksImpl
import app.dispatch.StateUpdater
import citySelectionInjector.MutableStateHolder
import androidx.compose.ui.focus.FocusRequester as FocusState
import message.OptionItem
import stringsProvider.ComposableSlot

// mode selects the action run on invoke; flag, first and second are its inputs
class ModeLambda(val mode: Int, val first: Any?, val second: Any?, val flag: Boolean) : Function0<Any?> {
    constructor(state: SubscriptionState, focus: FocusState, flag: Boolean) : this(2, state, focus, flag)

    override fun invoke(): Any? {
        var it: Any?
        val b: Boolean = flag
        when (mode) {
            0 -> {
                println("PlayerView $b")
                it = if (b) first else second
                (it as ComposableSlot).invoke()
                return run {}
            }

            2 -> {
                val it2 = first as SubscriptionState
                // Without focus, the focus requester is asked for it. The keyboard is shown only
                // when focus is already held and flag is false, and a null callbacks skips that.
                if (!it2.hasFocus()) {
                    val focus = second as FocusState
                    focus.requestFocus()
                }
                else if (!b) {
                    val nav = it2.callbacks
                    if (nav != null) {
                        (nav as NavCallbacksImpl).show()
                    }
                }
                return true
            }

            else -> {
                val current = !b
                val head = first as OptionItem
                StateUpdater.update(head, second as MutableStateHolder<Any?>, current)
                return run {}
            }
        }
    }
}
