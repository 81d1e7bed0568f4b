// Invented name of androidx.compose.runtime.MutableFloatState.
package runtime

typealias FloatState = androidx.compose.runtime.MutableFloatState
