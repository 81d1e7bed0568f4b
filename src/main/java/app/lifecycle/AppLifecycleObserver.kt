/*
 * Publishes background and foreground events on lifecycle stop and start, logging each one.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.logging.Logger
import io.reactivex.processors.BehaviorProcessor

class AppLifecycleObserver : LifecycleObserver {

    /**
     * A BehaviorProcessor replays the latest event to new subscribers, so late subscribers learn
     * the current state; before any event they receive nothing.
     */
    val events = BehaviorProcessor.create<AppLifecycleEvent>()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        Logger.info("APP IS IN BACKGROUND")
        events.onNext(AppLifecycleEvent.BACKGROUND)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        Logger.info("APP IS ON FOREGROUND")
        events.onNext(AppLifecycleEvent.FOREGROUND)
    }
}
