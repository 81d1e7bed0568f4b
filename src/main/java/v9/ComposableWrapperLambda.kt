/*
 * Turns a stored owner, action and flag word into a (Composer, Int) callback that recomposes one
 * of two channel list composables: kind 0 draws a channel row and any other kind a swipe row. The
 * incoming changed argument is ignored. Both branches pass the stored flags with bit 1 forced on
 * through updateChangedFlags.
 */
package v9

import account.ChannelModel
import channellist.ChannelListComposables
import composables.ComposableContent
import runtime.ComposeHelpers
import runtime.Composer

class ComposableWrapperLambda(
    @JvmField val owner: Any?,
    @JvmField val action: Function<*>,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val changed2 = ComposeHelpers.updateChangedFlags(flags or 1)
                ChannelListComposables.channelRow(owner as ChannelModel, action as (ChannelModel) -> Unit, composer, changed2)
            }
            else -> {
                val changed2 = ComposeHelpers.updateChangedFlags(flags or 1)
                ChannelListComposables.swipeRow(owner as RemoveItemLambda, action as ComposableContent, composer, changed2)
            }
        }
    }
}
