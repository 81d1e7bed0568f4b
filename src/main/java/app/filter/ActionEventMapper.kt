/*
 * Enum of single-purpose functions over untyped values, where each constant selects one branch of
 * invoke. The LOG_ constants cast the value and pass its text to a_2.f. The HAS_ constants test
 * whether a map keyed by KClass has an entry for the event class. The OBSERVE_ constants fetch
 * that entry, cast it to a FlowableProcessor and expose it read-only through hide().
 */
package app.filter

import io.reactivex.processors.FlowableProcessor
import kotlin.reflect.KClass
import yf.a_2

enum class ActionEventMapper : (Any?) -> Any? {

    LOG_UI_EVENT(), HAS_FILTER_EVENT(), OBSERVE_FILTER_EVENT(), LOG_STATE(), HAS_RECEIVE_FILTER_INTENT(), OBSERVE_RECEIVE_FILTER_INTENT();

    override fun invoke(value: Any?): Any? = when (this) {
        LOG_UI_EVENT -> {
            a_2.f("UiEvent: ${value as FilterEvent}")
        }
        // Checking with the matching HAS_ constant before OBSERVE_ matters because getValue throws
        // on a missing key, and every cast here throws on a wrong type.
        HAS_FILTER_EVENT -> {
            (value as Map<KClass<*>, Any?>).containsKey(FilterEvent::class)
        }
        OBSERVE_FILTER_EVENT -> {
            @Suppress("UNCHECKED_CAST")
            ((value as Map<KClass<*>, Any?>).getValue(FilterEvent::class) as FlowableProcessor<*>).hide()
                    as io.reactivex.Flowable<FilterEvent>
        }
        LOG_STATE -> {
            a_2.f((value as HomeFilterState).toString())
        }
        HAS_RECEIVE_FILTER_INTENT -> {
            (value as Map<KClass<*>, Any?>).containsKey(ReceiveFilterIntent::class)
        }
        OBSERVE_RECEIVE_FILTER_INTENT -> {
            @Suppress("UNCHECKED_CAST")
            ((value as Map<KClass<*>, Any?>).getValue(ReceiveFilterIntent::class) as FlowableProcessor<*>).hide()
                    as io.reactivex.Flowable<ReceiveFilterIntent>
        }
    }
}
