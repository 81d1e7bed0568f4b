// Invented name of androidx.compose.runtime.State, used raw.
package runtime

typealias IntValueState = androidx.compose.runtime.State<Any?>
