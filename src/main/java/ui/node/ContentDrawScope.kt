// Invented name of androidx.compose.ui.graphics.drawscope.ContentDrawScope.
package ui.node

typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
