// Invented name of androidx.compose.runtime.MutableState.
package citySelectionInjector

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
