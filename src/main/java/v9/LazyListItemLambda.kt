/*
 * Lazy-list item callback for the channel list. For the item at the given position it draws a thin
 * divider and then one of two rows. Locked entries and entries of type APP get a plain channel row
 * with a remembered forwarding handler. Every other entry gets a swipe row whose removal action
 * drops it from the shared list state and reports it through the callback.
 */
package v9

import account.AccountType
import account.ChannelModel
import androidx.compose.foundation.lazy.LazyItemScope
import channellist.ChannelListComposables
import colors.ColorResources
import composables.ComposableLambdas
import material.ActionClickListener
import material.Dividers
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.MutableState
import app.addchannel.ComposeContentLambda

class LazyListItemLambda(
    @JvmField val items: List<ChannelModel>,
    @JvmField val handler: io.sentry.okhttp.h_2,
    @JvmField val index: Int,
    @JvmField val state: MutableState<List<ChannelModel>>,
    @JvmField val callback: ComposeContentLambda,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, position: Int, composer: Composer, changed: Int) {
        var flags = changed
        // The composer compares the scope only when the caller left these bits unset, writing 4 if
        // it changed and 2 if not. The position bits 0x30 are filled the same way with 32 or 16.
        if ((changed and 6) == 0) {
            flags = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if ((composer as ComposerImpl).changed(position)) 32 else 16)
        }
        // Example: changed 0x80 with an unchanged scope and position gives 0x80 or 2 or 16 = 146,
        // so a skipping composer skips. A changed position gives 0xA2 instead, and the item
        // recomposes.
        if ((flags and 0x93) == 146 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[position]
            Dividers.divider(
                null,
                0.5f,
                ColorResources.colorResource(composer, 2131099866),
                composer,
                48,
                1,
            )
            if (!item.locked && item.type != AccountType.APP) {
                // Removable entries are wrapped in a swipe row.
                val impl = composer as ComposerImpl
                impl.V(1778119804)
                ChannelListComposables.swipeRow(
                    RemoveItemLambda(
                        items = state,
                        callback = callback,
                        index = position,
                        item = item,
                    ),
                    ComposableLambdas.remember(1556224930, impl, ActionClickListener(item, index, 13, handler)),
                    impl,
                    48,
                )
                impl.end(false)
                // Returning here stops the plain-row branch below from also running for a
                // removable entry.
                return
            }
            val impl = composer as ComposerImpl
            impl.V(1778119727)
            val changedHandler = impl.changed(handler)
            var remembered = impl.rememberedValue()
            // The forwarding lambda is rebuilt only when the handler differs from the last pass or
            // nothing has been stored yet. Otherwise the row gets the same instance again.
            if (changedHandler || remembered === ComposerConstants.empty) {
                remembered = ForwardingLambda(handler, 0)
                impl.updateRememberedValue(remembered)
            }
            ChannelListComposables.channelRow(
                item,
                remembered as (ChannelModel) -> Unit,
                impl,
                8,
            )
            impl.end(false)
        }
    }
}
