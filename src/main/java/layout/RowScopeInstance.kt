// Invented name of androidx.compose.foundation.layout.RowScopeInstance as the lowered callers use it:
// RowScopeInstance.weight(modifier, weight), as layout.RowWeights runs it.
package layout

typealias RowScopeInstance = RowWeights
