// Invented name of androidx.compose.ui.text.font.FontWeight (1..1000); THRESHOLD = FontWeight.W600, the weight from
// which Android draws a typeface bold.
package font

class Weight(val weight: Int) : Comparable<Weight> {
    override fun compareTo(other: Weight): Int = weight.compareTo(other.weight)

    companion object {
        @JvmField
        val THRESHOLD = Weight(600)
    }
}
