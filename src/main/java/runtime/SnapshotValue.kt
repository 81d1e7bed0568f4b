// Invented name of androidx.compose.runtime.MutableState (mutableStateOf's result), used raw.
package runtime

typealias SnapshotValue = androidx.compose.runtime.MutableState<Any?>
