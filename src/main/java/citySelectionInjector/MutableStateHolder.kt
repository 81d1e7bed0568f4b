// Invented name of androidx.compose.runtime.MutableState (mutableStateOf's result).
package citySelectionInjector

typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
