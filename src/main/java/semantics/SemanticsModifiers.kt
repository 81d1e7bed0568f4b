// Invented name of androidx.compose.ui.semantics.SemanticsModifierKt: Modifier.semantics(mergeDescendants, properties).
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics as semanticsOf

/**
 * Gives callers that hold an untyped properties lambda a static way to reach Modifier.semantics.
 */
object SemanticsModifiers {
    /**
     * The cast holds because a receiver lambda and a one-argument lambda are both Function1 at
     * runtime, so the SemanticsPropertyReceiver arrives as the argument.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit): Modifier =
        modifier.semanticsOf(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
