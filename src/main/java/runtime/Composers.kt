// Invented names of androidx.compose.runtime.Composer.Companion, holding Composer.Empty (the value of a slot not yet
// remembered) under the field names the lowered code reads.
package runtime

import androidx.compose.runtime.Composer

object Composers {
    @JvmField val Empty: Any = Composer.Empty
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}
