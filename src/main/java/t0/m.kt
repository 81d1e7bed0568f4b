// R8 name of androidx.compose.ui.graphics.ColorFilter.
package t0

typealias m = androidx.compose.ui.graphics.ColorFilter
