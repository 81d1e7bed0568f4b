// Invented name of androidx.compose.foundation.layout.RowKt's rowMeasurePolicy, as layout.BoxHelper runs it.
package layout

typealias RowMeasurePolicies = BoxHelper

/** ColumnKt's columnMeasurePolicy under the name ComposeScreenLambda gives it (see layout.ColumnMeasurePolicies). */
typealias ColumnMeasure = ColumnMeasurePolicies
