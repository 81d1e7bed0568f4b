// Invented name of androidx.compose.runtime.State, used raw.
package runtime

typealias ObservableValue = androidx.compose.runtime.State<Any?>
