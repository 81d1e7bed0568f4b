package app.disposal

import android.content.Context
import android.view.View
import androidx.lifecycle.l
import androidx.lifecycle.G_2
import androidx.lifecycle.w_2
import attach.AttachListenerHolder
import callbacks.CallbackSet
import app.content.ComponentCallbackA
import app.content.ComponentCallbackB
import app.events.PauseObserver
import flow.ApplyFilterEvent
import flow.ClearFilterEvent
import flow.StateListener
import io.sentry.android.navigation.SentryNavigationListener
import app.compose.ListenerSet
import navhost.DialogHost
import app.flow.NavObserver
import app.navigation.NavigationHost
import app.navigation.NavController
import app.navigation.NavEntry
import ui.Disposable2
import ui.MutableStateHolder
import view.ViewSupport
import view.ViewUtils

// Undoes one registration; kind selects which one.
class DisposeTask(
    @JvmField val kind : Int,
    @JvmField val target : Any?,
    @JvmField val argument : Any?
) : Disposable2 {

    override fun dispose() {
        when (kind) {
            0 -> (target as NavigationRegistry).stack.remove(argument as NavEntryRef)
            1 -> (target as ListenerOwner).children.remove(argument as ListenerOwner)
            2 -> {
                val holder = argument as ObserverHolder
                val scope  = holder.target.value as ObserverScope?
                if (scope != null)
                    (target as ListenerOwner).listeners.remove(scope.key)
            }
            3 -> (target as ListenerOwner).listeners.remove(argument as ObserverKey)
            4 -> (target as NavigationHost).navController().remove(argument as NavEntry)
            5 -> (target as NavEntry).observers.remove(argument as NavObserver)
            6 ->
                for (entry in (target as MutableStateHolder).value as List<NavEntry>)
                    (argument as DialogHost).navController().remove(entry)
            7 -> {
                val holder = target as AttachListenerHolder
                if (--holder.count == 0) {
                    val view = argument as View
                    ViewUtils.setDelegate(view, null)
                    ViewSupport.removeOnUnhandledKeyEventListener(view, null)
                    view.removeOnAttachStateChangeListener(holder.listener)
                }
            }
            8 -> {
                val set = target as CallbackSet
                set.callbacks.add(argument)
            }
            9 -> (target as Context).applicationContext.unregisterComponentCallbacks(argument as ComponentCallbackA)
            10 -> (target as Context).applicationContext.unregisterComponentCallbacks(argument as ComponentCallbackB)
            11 -> {
                val remove = target as MutableStateHolder
                val filter = remove.value as ApplyFilterEvent?
                if (filter != null) {
                    val event    = ClearFilterEvent(filter)
                    val listener = argument as StateListener?
                    if (listener != null) listener.onEvent(event)
                    remove.value = null
                }
            }
            12 -> (target as ListenerSet).listeners.remove(argument as Function1<*, *>?)
            13 -> (target as G_2).lifecycle.c(argument as PauseObserver)
            else -> {
                val watcher = target as l
                (watcher.b as NavController).listeners.remove(watcher.c as SentryNavigationListener)
                (argument as w_2).c(watcher)
            }
        }
    }
}
