// Invented name of androidx.compose.runtime.State, used raw.
package runtime

typealias ObservableState = androidx.compose.runtime.State<Any?>
