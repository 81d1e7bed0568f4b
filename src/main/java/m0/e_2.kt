// R8 name of androidx.compose.ui.Alignment.Horizontal.
package m0

typealias e_2 = androidx.compose.ui.Alignment.Horizontal
