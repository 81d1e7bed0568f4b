// R8 name of androidx.compose.ui.graphics.drawscope.DrawScope; the members its callers use (c, B) are in
// kotlin/DrawScopeNames.kt.
package v0

typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
