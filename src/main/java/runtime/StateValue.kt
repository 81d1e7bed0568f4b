// Invented name of androidx.compose.runtime.State, used raw.
package runtime

typealias StateValue = androidx.compose.runtime.State<Any?>
