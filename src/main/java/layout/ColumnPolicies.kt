// Invented name of layout.ColumnMeasurePolicies (see there).
package layout

typealias ColumnPolicies = layout.ColumnMeasurePolicies
