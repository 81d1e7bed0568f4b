// Invented name of androidx.compose.runtime.MutableIntState.
package runtime

typealias MutableIntValue = androidx.compose.runtime.MutableIntState
