// Invented name of androidx.compose.ui.unit.Constraints' getters as the lowered callers call them on a value.
package unit

object Constraints {
    @JvmStatic fun hasBoundedWidth(constraints: androidx.compose.ui.unit.Constraints): Boolean = constraints.hasBoundedWidth
    @JvmStatic fun hasBoundedHeight(constraints: androidx.compose.ui.unit.Constraints): Boolean = constraints.hasBoundedHeight
    @JvmStatic fun maxWidth(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxWidth
    @JvmStatic fun maxHeight(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxHeight
}
