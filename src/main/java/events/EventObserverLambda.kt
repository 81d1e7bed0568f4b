package events

/** A LiveData event callback that ObserverFunctionAdapter (kind 8) wraps as an Observer; its bodies are not in the sources. */
abstract class EventObserverLambda : (Any?) -> Unit
