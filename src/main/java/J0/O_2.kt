// R8 name of androidx.compose.ui.layout.MeasureResult.
package J0

typealias O_2 = androidx.compose.ui.layout.MeasureResult
