package app.playback.ui

import app.compose.SubscriptionState
import app.content.NavCallbacksImpl
import app.dispatch.StateUpdater
import app.ui.screen.SheetValue
import app.ui.screen.StateRefreshCoroutine
import app.ui.screen.ViewModelHolder
import citySelectionInjector.MutableStateHolder
import coroutines.CoroutineLauncher
import filterFragmentInjector.FocusState
import message.OptionItem
import remoteConfigValue5.ConfigEntry
import coroutines.AppCoroutineScope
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

            1 -> {
                if (b) {
                    val recordPathMapping = first as ConfigEntry<Any?>
                    recordPathMapping.registry.unregister(second as String)
                }
                return run {}
            }

            2 -> {
                val it2 = first as SubscriptionState
                if (!it2.hasFocus()) {
                    val focus = second as FocusState
                    focus.b()
                }
                else if (!b) {
                    val nav = it2.callbacks
                    if (nav != null) {
                        (nav as NavCallbacksImpl).show()
                    }
                }
                return true
            }

            3 -> {
                if (b) {
                    val holder = first as ViewModelHolder
                    val confirm = holder.swipeState.confirmValueChange as Function1<Any?, Any?>
                    it = SheetValue.Closed
                    if (confirm.invoke(it) as Boolean) {
                        var head = StateRefreshCoroutine(holder, null)
                        val scope = second as AppCoroutineScope
                        CoroutineLauncher.launch(scope, null, null, head, 3)
                    }
                }
                return run {}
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
