// Invented name of androidx.compose.runtime.State, used raw.
package runtime

typealias ObservedState = androidx.compose.runtime.State<Any?>
