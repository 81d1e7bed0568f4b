// R8 name of androidx.compose.ui.layout.MeasureScope (its members' R8 names are in kotlin/ComposeLayoutNames.kt).
package J0

typealias P_2 = androidx.compose.ui.layout.MeasureScope
