/*
 * Couples a presenter's view attachment to a LifecycleOwner's events. ON_CREATE attaches the view,
 * which binds intents the first time. ON_START reattaches only if the weak view reference is
 * empty. ON_STOP clears and drops the subscriptions and the view reference, so the next start
 * resubscribes with a fresh composite. ON_ANY and ON_DESTROY only log.
 */
package app.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import logging.Logger

class PresenterLifecycleObserver(
    val view: Any?,
    val presenter: BasePresenter
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        val currentState: Lifecycle.State = lifecycleOwner.lifecycle.currentState
        Logger.debug("event: $event of view: $view, state: $currentState")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.debugFormat("%s: %s", "ON_CREATE", view.toString())
        presenter.attachView(view)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val viewRef = presenter.viewRef
        // After ON_STOP clears viewRef, this reattaches the view and resubscribes. bindIntents
        // does not run again because its flag is already false.
        if (viewRef?.get() == null) {
            presenter.attachView(view)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Logger.debugFormat("%s: %s", "ON_STOP", view.toString())
        Logger.debug(
            "onDetachView ${presenter.javaClass.simpleName}, intentDisposables: ${presenter.intentDisposables?.isDisposed}"
        )
        // The composite is cleared and then nulled, so attachView must create a new one rather
        // than reuse it.
        presenter.intentDisposables?.clear()
        presenter.intentDisposables = null
        presenter.viewRef?.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.debugFormat("%s: %s", "ON_DESTROY", view.toString())
        Logger.debug("onDestroy: ${presenter.javaClass.simpleName}")
    }
}
