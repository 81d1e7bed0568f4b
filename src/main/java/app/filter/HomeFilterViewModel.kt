/*
 * Builds the home-filter screen's state stream on an ActionTypeDispatcher, which hands out one
 * processor per event class. At construction the init block waits for a ReceiveFilterIntent
 * processor in processorChanges and follows its intents. It switches each intent to a state stream
 * through ProxyHandler and SwitchFunction, drops repeats, and subscribes dateFormatter to the
 * result. dispatchFilter and dispatchEvent push values into their processors. createState derives
 * a HomeFilterState from the incoming filter and the current one.
 */
package app.filter

import androidx.lifecycle.T_2
import app.auth2.AppUtils
import app.bridge.ProxyHandler
import app.core.BaseViewModel
import app.delegate.TaggedDelegate
import app.feed.click.LocalizedStrings
import app.feed.mapper.DispatchingConsumer
import app.feed.rx.SwitchFunction
import app.reactive.ClassRegistrationLambda
import app.reactive.FunctionConsumer
import app.reactive.MappingFunction
import app.weltatec.browser.ComponentGroupItem
import io.reactivex.functions.Function as RxFunction
import org.reactivestreams.Publisher
import cloud.fenvatia.core.base.mvi.compose.dispatcher.ActionTypeDispatcher
import predicates.FunctionPredicate
import timeutil.TimeUtils
import yf.a_2

class HomeFilterViewModel(
    private val resProvider: LocalizedStrings,
    private val actionTypeDispatcher: ActionTypeDispatcher
) : BaseViewModel() {

    val dateFormatter = TaggedDelegate(22)
    val stateData = T_2<Any?>()
    val eventData = T_2<Any?>()

    init {
        val processorChanges = actionTypeDispatcher.processorChanges
        val registration = ClassRegistrationLambda(actionTypeDispatcher, 7)
        // Each item is treated as a map from event class to processor: only maps holding a
        // ReceiveFilterIntent entry pass, and flatMap replaces each with that processor's intents.
        val filterIntents = processorChanges
            .doOnSubscribe(FunctionConsumer(registration, '\u0000'))
            .filter(FunctionPredicate(ActionEventMapper.HAS_RECEIVE_FILTER_INTENT))
            .flatMap(MappingFunction(ActionEventMapper.OBSERVE_RECEIVE_FILTER_INTENT, 0.toByte()) as RxFunction<Any, Publisher<Any>>)
        val stateHandler = ProxyHandler(this, 22)
        // switchMap drops the previous state stream whenever a new intent arrives, so only the
        // latest filter drives states, and distinctUntilChanged skips a state equal to the one
        // just before it.
        val states = filterIntents
            .switchMap(SwitchFunction(stateHandler, 4) as RxFunction<Any, Publisher<Any>>)
            .distinctUntilChanged()
            .doOnNext(DispatchingConsumer(ActionEventMapper.LOG_STATE, 15))
        // The subscription is added to disposables() instead of being kept in a field.
        AppUtils.addToComposite(
            dateFormatter.subscribeToState(states),
            disposables()
        )
    }

    /** The screen's filter changes (dispatchEvent's relay), which filterStates folds into the shown filter. */
    val filterEvents get() = actionTypeDispatcher.getProcessor(FilterEvent::class)

    /**
     * Pushes a FilterEvent into the dispatcher's FilterEvent processor. If nothing is subscribed,
     * a_2.g first receives the event, the processor count and the registered classes, and the
     * event is still sent afterwards.
     */
    fun dispatchEvent(any: FilterEvent) {
        a_2.f("dispatch: $any")
        val eventClass = FilterEvent::class
        val dispatcher = actionTypeDispatcher
        val processor = dispatcher.getProcessor(eventClass)
        if (!processor.hasSubscribers()) {
            val processors = dispatcher.processors
            val size = processors.size
            val set = processors.keys
            a_2.g("dispatch event without subscriber: " + any + ", " + size + ", " + set)
        }
        processor.onNext(any)
        processor.hasSubscribers()
    }

    /**
     * Follows the same pattern as dispatchEvent but wraps the filter in a ReceiveFilterIntent,
     * which is the only class the init pipeline filters for.
     */
    fun dispatchFilter(filter: FilterModel) {
        val intent = ReceiveFilterIntent(filter)
        val filterClass = ReceiveFilterIntent::class
        val dispatcher = actionTypeDispatcher
        val processor = dispatcher.getProcessor(filterClass)
        if (!processor.hasSubscribers()) {
            val processors = dispatcher.processors
            val size = processors.size
            val set = processors.keys
            a_2.g("dispatch event without subscriber: " + intent + ", " + size + ", " + set)
        }
        processor.onNext(intent)
        processor.hasSubscribers()
    }

    companion object {

        /**
         * Produces the title for the chosen day and the number of enabled assigned items. It also
         * sets two flags: whether filter differs from FilterModel.EMPTY and whether it differs
         * from inputFilter.
         */
        fun createState(viewModel: HomeFilterViewModel, inputFilter: FilterModel, filter: FilterModel): HomeFilterState {
            val target = filter.time
            // NoJump counts as today. A SetTime counts as today only when its date equals the
            // current date, so the time of day is ignored.
            val isToday = when (target) {
                NoJump -> true
                is SetTime -> target.value.dateTime.date == TimeUtils.now().dateTime.date
            }
            // Today uses a fixed string resource, and any other day is formatted with the "dd MMMM
            // yyy" pattern.
            val timeTitle = when (isToday) {
                true -> {
                    viewModel.resProvider.getString2(2132018072)
                }
                false -> {
                    val dateTime = when (target) {
                        NoJump -> TimeUtils.now()
                        is SetTime -> target.value
                    }
                    ComponentGroupItem.format(
                        dateTime,
                        "dd MMMM yyy"
                    )
                }
            }
            val selectedAssigned = filter.selectedAssigned
            // A null or empty list gives 0; otherwise only enabled items count, so three items
            // with two enabled give 2.
            val count = if (selectedAssigned.isNullOrEmpty()) 0 else selectedAssigned.filter { it.enabled }.size
            return HomeFilterState(
                filter,
                count,
                timeTitle,
                inputFilter,
                filter != FilterModel.EMPTY,
                filter != inputFilter
            )
        }
    }
}
