// Invented name of androidx.compose.runtime.State, used raw.
package runtime

typealias DataStoreState = androidx.compose.runtime.State<Any?>
