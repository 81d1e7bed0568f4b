package updates

/** A LiveData update callback that ObserverFunctionAdapter (kinds 5 and 6) wraps as an Observer; its bodies are not in the sources. */
abstract class UpdateObserverLambda : (Any?) -> Unit
