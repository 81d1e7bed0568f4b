// R8 name of foundation-layout's ColumnMeasurePolicy (internal), the MeasurePolicy that columnMeasurePolicy returns.
package G

typealias z_2 = androidx.compose.ui.layout.MeasurePolicy
