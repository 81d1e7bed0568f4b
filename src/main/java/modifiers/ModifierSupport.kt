// Invented name of androidx.compose.ui.ComposedModifierKt: materialize(composer, modifier).
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierSupport {
    /**
     * Uses Compose's Composer.materialize extension, which expands composed modifier elements with
     * this composer.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
