package search

import io.reactivex.functions.BiFunction

/** A scan step: kind 11 reduces the state with the event through [reducer] (LambdaDispatcher 15). */
class SearchCallback(private val reducer: Any?, private val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(state: Any, event: Any): Any = (reducer as (Any?, Any?) -> Any?).invoke(state, event)!!
}
