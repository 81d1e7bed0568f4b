// R8 name of androidx.compose.ui.Modifier.
package m0

typealias p_2 = androidx.compose.ui.Modifier
