// Invented name of androidx.compose.runtime.State, used raw.
package runtime

typealias SnapshotState = androidx.compose.runtime.State<Any?>
