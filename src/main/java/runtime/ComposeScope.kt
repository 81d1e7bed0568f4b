// Invented name of androidx.compose.runtime.SkippableUpdater, as its constructor: the updater a layout's
// materialized modifier is given.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun ComposeScope(composer: Composer): SkippableUpdater<Any?> = SkippableUpdater(composer)
