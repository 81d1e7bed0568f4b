// R8 name of androidx.compose.foundation.layout.RowScope (the receiver of a row's or a button's content).
package G

typealias h0_2 = androidx.compose.foundation.layout.RowScope
