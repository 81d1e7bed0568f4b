/*
 * Implements Compose's DisposableEffectResult so that one dispose call undoes a registration
 * chosen by kind: it removes a listener from a ListenerSet, removes an observer from a G_2's
 * lifecycle, or otherwise disposes the watcher and detaches it from the given lifecycle.
 */
@file:Suppress("INVISIBLE_REFERENCE") // SentryLifecycleObserver is internal to sentry-compose

package app.disposal

import io.sentry.compose.SentryLifecycleObserver as l
import androidx.lifecycle.G_2
import androidx.lifecycle.Lifecycle as w_2
import androidx.lifecycle.LifecycleObserver
import app.compose.ListenerSet
import androidx.compose.runtime.DisposableEffectResult as Disposable2

// Undoes one registration; kind selects which one.
class DisposeTask(
    @JvmField val kind : Int,
    @JvmField val target : Any?,
    @JvmField val argument : Any?
) : Disposable2 {

    override fun dispose() {
        when (kind) {
            // The nullable function cast accepts a null argument and passes it to remove.
            12 -> (target as ListenerSet).listeners.remove(argument as Function1<*, *>?)
            13 -> (target as G_2).lifecycle.removeObserver(argument as LifecycleObserver)
            else -> {
                // Every kind other than 12 and 13 lands here, so target must be an l and argument
                // a w_2, or the casts throw ClassCastException.
                val watcher = target as l
                watcher.dispose()
                (argument as w_2).removeObserver(watcher)
            }
        }
    }
}
