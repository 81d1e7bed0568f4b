// Invented name, in the R8 package of the Compose runtime, of its node and flag helpers (Updater.set,
// updateChangedFlags).
package a0

import androidx.compose.runtime.Composer

object ComposeHelpers {
    /** Updater.set(composer, value, block) */
    @JvmStatic fun update(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = runtime.ComposeHelpers.set(composer, value, block)

    @JvmStatic fun updateChangedFlags(flags: Int): Int = runtime.ComposeHelpers.updateChangedFlags(flags)
}
