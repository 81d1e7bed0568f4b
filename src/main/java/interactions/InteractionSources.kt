// Invented name of remember { MutableInteractionSource() } as CompositeLambda 13 calls it with its composer.
package interactions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object InteractionSources {
    @JvmStatic fun rememberSource(composer: Composer): MutableInteractionSource = N2.a_2.g(composer)
}
