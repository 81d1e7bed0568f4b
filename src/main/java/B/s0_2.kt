// R8 name of androidx.compose.foundation.MutatePriority.
package B

typealias s0_2 = androidx.compose.foundation.MutatePriority
