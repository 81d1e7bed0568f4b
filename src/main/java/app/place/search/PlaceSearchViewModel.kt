/*
 * Drives a place search screen: typed keywords are debounced, combined with the applied checkbox
 * filters, and each resulting input starts a repository query whose results are folded into a view
 * state bound to searchStateHolder. A dispatched SearchEventBase runs the query again with the
 * latest combined input. Muting a notification reports its outcome through messageLiveData.
 */
package app.place.search

import alerts.ErrorViewStateMapper
import android.content.Context
import androidx.lifecycle.MutableLiveData
import actions.ActionDispatcher
import io.reactivex.rxkotlin.addTo
import app.core.BaseViewModel
import app.delegate.TaggedDelegate
import app.delegate.subscribeToState
import app.feed.click.LocalizedStrings
import app.feed2.PlaceRepositoryImpl
import app.paging.ListPageViewState
import app.search.SearchViewState
import app.search2.DispatchLambda
import app.search2.SearchRelay
import app.subscription.search.SearchRepository
import cloud.fenvatia.notifyme.R
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PlaceSearchViewModel(
    private val context: Context,
    val repository: SearchRepository,
    val placeDetailsRepository: PlaceRepositoryImpl,
    private val actionDispatcher: ActionDispatcher,
    val resourceProvider: LocalizedStrings,
    val checkboxViewModel: SubscriptionCheckboxViewModel,
    val searchViewMapper: SearchRelay,
    private val subscriptionViewMapper: SubscriptionsDependencies,
    val errorViewMapper: ErrorViewStateMapper
) : BaseViewModel() {

    val searchStateHolder = TaggedDelegate(22)
    private val searchInputProcessor = PublishProcessor.create<String>()

    val searchStateLiveData = MutableLiveData<SearchViewState>()
    val eventLiveData = MutableLiveData<SearchEventBase>()
    val messageLiveData = MutableLiveData<Any?>()

    init {
        val clearInputProcessor = PublishProcessor.create<Unit>()
        val initialState = SearchViewState(
            title = searchViewMapper.resProvider.getString(R.string.title_tag_search),
            categories = emptyList<Any?>(),
            listPageViewState = ListPageViewState(
                true,
                emptyMap(),
                null,
                null,
                false,
                null,
                DispatchLambda(searchViewMapper, 0)
            )
        )

        // startWith("") runs a first search with empty keywords before anything is typed; debounce
        // keeps only the last value of a 300 ms burst, so typing "ca" then "cat" quickly emits
        // just "cat", and distinctUntilChanged drops a repeat of the same text.
        val searchInput = searchInputProcessor.startWith("")
            .debounce(300, TimeUnit.MILLISECONDS, Schedulers.computation())
            .distinctUntilChanged()

        // combineLatest emits only after both the input and the checkbox state have emitted once;
        // replay(1).refCount(1) shares one upstream subscription between the merges below and
        // hands its last combined input to each later subscriber.
        val sharedState =
            Flowable.combineLatest(
                searchInput,
                checkboxViewModel.observeApplyState(),
                searchViewMapper::reduceFilterCheckboxes
            ).replay(1).refCount(1)

        // On each retry, re-emit the latest search input
        val clearInputState = clearInputProcessor.withLatestFrom(
            sharedState,
            BiFunction { _, oldInput -> oldInput }
        )

        val completedState = sharedState.mergeWith(clearInputState)

        // Each dispatched event is swapped for the latest combined input, so the event repeats the
        // current search; an event that arrives before any input exists is dropped by
        // withLatestFrom.
        val filterFilter = actionDispatcher.observe<SearchEventBase>()
            .withLatestFrom(completedState, BiFunction { _, t2 -> t2 })

        // switchMap drops a query still in flight when a new input arrives, so only results for
        // the newest keywords and checks reach the state; scan starts from initialState and
        // reduces every result together with the current applied checkbox data, or an empty
        // collection when there is none.
        completedState.mergeWith(filterFilter)
            .map { input -> input.keywords to input.checks }
            .switchMap { (keywords, checks) ->
                repository.getPlacesByKeywords(keywords, checks)
            }
            .scan(initialState) { state, result -> searchViewMapper.reduce(state, result, subscriptionViewMapper, SearchFetchLambda(this, 1), checkboxViewModel.checkboxApplyStore.dataRelay.value.orEmpty()) }
            .subscribeToState(searchStateHolder)
            .addTo(compositeDisposable)
    }

    /** The keywords typed in the search bar: the list reloads with the places that match them. */
    fun search(keywords: String) = searchInputProcessor.onNext(keywords)

    /**
     * Reaches the query through the filterFilter path above, reusing whatever keywords and checks
     * were last combined.
     */
    fun dispatchEvent() {
        actionDispatcher.dispatch(SearchEventBase)
    }

    /**
     * On success the mute state number itself is posted, on failure a snackbar model, so observers
     * of messageLiveData must tell the two apart by type; the subscription lives in
     * compositeDisposable and ends with the view model.
     */
    fun muteNotification(placeId: Int, notificationType: Int, muteState: Int) {
        repository.muteNotification(placeId, notificationType, muteState)
            .doOnSuccess { messageLiveData.postValue(muteState) }
            .doOnError { error -> messageLiveData.postValue(errorViewMapper.toSnackbarModel(error)) }
            .ignoreElement()
            .subscribe()
            .addTo(compositeDisposable)
    }
}
