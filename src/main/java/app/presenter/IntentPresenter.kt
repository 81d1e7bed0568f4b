/*
 * ViewModel base that binds intents once and resubscribes to the queued intentActions every time a
 * view attaches. The view is held through a WeakReference so the presenter does not keep it alive.
 * Subscriptions go into intentDisposables, which the lifecycle observer clears and nulls when the
 * view stops. attachView then recreates it on the next attach. onCleared resets everything so a
 * later attach runs bindIntents again.
 */
package app.presenter

import app.animation.DispatchLambda
import app.auth2.AppUtils
import app.core.BaseViewModel
import app.feed.rx.SwitchFunction
import app.placedetails.ClickAction
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import logging.Logger
import login.ActionDispatcher

abstract class IntentPresenter : BaseViewModel() {

    var viewRef: WeakReference<Any?>? = null
    val intentActions: ArrayList<Any?> by lazy(ArrayListFactory.ARRAY_LIST_SUPPLIER)
    var intentDisposables: CompositeDisposable? = CompositeDisposable()
    /**
     * A true value means bindIntents has not run yet. attachView sets it to false before binding,
     * and onCleared sets it back to true.
     */
    var intentsBound = true

    override fun onCleared() {
        super.onCleared()
        intentsBound = true
        intentActions.clear()
        intentDisposables?.dispose()
        intentDisposables = null
    }

    abstract fun bindIntents()

    fun attachView(view: Any?) {
        Logger.debug("attachView $view, presenter: ${javaClass.simpleName}")
        viewRef = WeakReference<Any?>(view)
        if (intentsBound) {
            Logger.debug("call bindIntent's of view: $view, presenter: ${javaClass.simpleName}")
            intentsBound = false
            bindIntents()
        }

        // The composite may have been nulled by the lifecycle observer on stop or by onCleared, so
        // a new one is created before subscribing.
        if (intentDisposables == null) {
            Logger.debug("intentDisposables is null, create new")
            intentDisposables = CompositeDisposable()
        }
        // Any failure while building the subscription is logged and swallowed, and the view stays
        // attached without action handling.
        try {
            AppUtils.addToComposite(
                Flowable.fromIterable(intentActions)
                    .takeWhile(ActionDispatcher(DispatchLambda(view, 2), 19))
                    .flatMap(SwitchFunction(ClickAction(2, this, view), 23) as io.reactivex.functions.Function<Any?, Flowable<Any?>>)
                    .subscribe(),
                intentDisposables!!
            )
        } catch (throwable: Throwable) {
            Logger.error("fail to bind observeAction")
        }
    }
}
