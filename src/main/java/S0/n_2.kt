// R8 name of androidx.compose.ui.semantics.SemanticsModifierKt: b is Modifier.semantics(mergeDescendants, properties).
package S0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object n_2 {
    /**
     * The properties cast is unchecked, so a lambda of another shape fails only when the semantics
     * block runs. With mergeDescendants true, children's semantics merge into this node.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
