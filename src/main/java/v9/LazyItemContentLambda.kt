/*
 * Singleton lazy-item content that draws the channel list placeholder. If changed masked by 0x51
 * equals 16 and the composer is skipping, it skips instead. Example: 16 skips, 17 draws.
 */
package v9

import androidx.compose.foundation.lazy.LazyItemScope
import channellist.ChannelListComposables
import runtime.Composer
import runtime.ComposerImpl

object LazyItemContentLambda : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            ChannelListComposables.placeholder(composer, 0)
        }
    }
}
