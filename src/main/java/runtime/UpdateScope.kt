// Invented name of androidx.compose.runtime.SkippableUpdater, as its constructor (see ComposeScope).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun UpdateScope(composer: Composer): SkippableUpdater<Any?> = ComposeScope(composer)
