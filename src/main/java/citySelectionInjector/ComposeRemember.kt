// Invented name of androidx.compose.runtime.Composer.Companion: Composer.Empty, the value of a slot not yet remembered.
package citySelectionInjector

import androidx.compose.runtime.Composer

object ComposeRemember {
    @JvmField val empty: Any = Composer.Empty
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val a: Any = Composer.Empty
}
