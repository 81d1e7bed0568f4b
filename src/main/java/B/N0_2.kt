// R8 name of androidx.compose.foundation.ScrollState.
package B

typealias N0_2 = androidx.compose.foundation.ScrollState
