/*
 * Loads the notification language list from LanguageApi on the io scheduler and routes the outcome
 * through LanguageLoadHandler. That handler builds the list view state and publishes it through
 * effectDelegate. ToggleAction events pass through actionDispatcher: dispatchEvent pushes one into
 * the dispatcher's ToggleAction processor, and bindIntents maps each one to another fetch.
 * bindIntents must have subscribed for an event to reach anyone. Every subscription made here is
 * added to compositeDisposable.
 */
package app.ui.changelanguage

import android.content.Context
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import app.actions.ActionConsumer
import app.actions.MappingFunction as ActionFunction
import app.core.ResultWrapper
import app.delegate.TaggedDelegate
import app.presenter.BasePresenter
import app.reactive.ClassRegistrationLambda
import app.reactive.FunctionConsumer
import app.reactive.MappingFunction
import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.notifyme.api.model.LanguageResponse
import cloud.fenvatia.core.base.mvi.compose.dispatcher.ActionTypeDispatcher
import disposables.addTo
import io.reactivex.Single
import io.reactivex.functions.Function as RxFunction
import io.reactivex.processors.FlowableProcessor
import io.reactivex.schedulers.Schedulers
import logging.Logger
import notify.remote.LanguageApi
import org.reactivestreams.Publisher

class ChangeLanguageViewModel(context: Context,
                              val languageService: LanguageApi,
                              val actionDispatcher: ActionTypeDispatcher,
                              val changeNotificationLanguageViewMapper: ResourceProviderHolder): BasePresenter() {

    val viewState = T_2<Boolean>()
    val alertState = T_2<ResultWrapper<Any>>()
    val eventState = T_2<ResultWrapper<Any>>()
    val isLoading = T_2<ResultWrapper<Any>>()
    // The language list's view state, which the screen observes as its effect
    val effectDelegate = TaggedDelegate(0)

    /**
     * Posts rather than sets the value, because fetchLanguages has no observeOn and its success
     * hook runs on an io thread.
     */
    fun updateViewState(state: ChangeNotificationLanguageViewState) = effectDelegate.state.postValue(state)

    // The first load of the list; a failure reaches eventState through LanguageLoadHandler 2
    fun startLoadingNotifyLanguage() {
        // Both subscribe callbacks are empty, because results and errors are handled by the
        // doOnSuccess and doOnError hooks inside fetchLanguages.
        fetchLanguages().doOnSubscribe(ActionConsumer(this, 5)).subscribe({ }, { }).addTo(compositeDisposable)
    }

    fun fetchLanguages(): Single<OnePageContent<LanguageResponse>> {
        // This runs when fetchLanguages is called, not when the returned Single is subscribed;
        // LanguageLoadHandler 1 later passes false after the list is built.
        viewState.i(true)
        return languageService.getLanguages()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(ActionConsumer(LanguageLoadHandler(this, 1), 3))
            .doOnError(ActionConsumer(LanguageLoadHandler(this,2), 4))
    }

    override fun bindIntents() {
        // Filtering first keeps the selector's getValue from throwing when no ToggleAction
        // processor is registered. Each action that passes is then mapped through
        // LanguageLoadHandler 0, which starts a fresh fetch.
        val disposable = actionDispatcher.actions.doOnSubscribe(FunctionConsumer(ClassRegistrationLambda(actionDispatcher, 14), 0.toByte(), false)).filter(TaggedDelegate(ActionDispatchMapper.containsActionKeyFilter))
            .flatMap(MappingFunction(ActionDispatchMapper.actionFlowSelector) as RxFunction<Any, Publisher<Any>>).map(
                ActionFunction(
                    LanguageLoadHandler(this, 0), 13
                )
            ).subscribe()
        disposable.addTo(compositeDisposable)
    }

    fun dispatchEvent() {
        val action = ToggleAction.instance
        val dispatcher = actionDispatcher
        val processor: FlowableProcessor<Any> = dispatcher.processorFor(ToggleAction::class)
        // A missing subscriber is only logged, along with the dispatcher's processor count and
        // keys; the action is pushed either way.
        if (!processor.hasSubscribers()) Logger.log("dispatch event without subscriber: $action, ${dispatcher.processors.size}, ${dispatcher.processors.keys}")
        processor.onNext(action)
        processor.hasSubscribers()
    }
}
