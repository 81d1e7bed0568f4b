// Invented name of the State that androidx.compose.runtime.derivedStateOf returns.
package citySelectionInjector

typealias DerivedState<T> = androidx.compose.runtime.State<T>
