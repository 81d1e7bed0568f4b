// R8 name of foundation-layout's RowMeasurePolicy (internal), the MeasurePolicy that rowMeasurePolicy returns.
package G

typealias g0_2 = androidx.compose.ui.layout.MeasurePolicy
