// Invented name of androidx.compose.runtime.State.
package runtime

typealias ValueState<T> = androidx.compose.runtime.State<T>
