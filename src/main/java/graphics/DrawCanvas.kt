// Invented name of androidx.compose.ui.graphics.drawscope.DrawScope: the receiver of the draw lambdas (Canvas, drawBehind).
package graphics

typealias DrawCanvas = androidx.compose.ui.graphics.drawscope.DrawScope
