// Invented name of androidx.compose.runtime.MutableState (mutableStateOf's result), used raw.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
