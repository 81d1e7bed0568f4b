// R8 name of the restart lambda of app.ui.search's ChatMessageItem (kind 5): recomposes it with the captured arguments.
package U8

import androidx.compose.runtime.Composer
import app.actions.ActionCallback
import app.actions.ActionItem
import app.events.ItemRenderer
import app.ui.search.ChatMessageItem
import home.ui.MediaPlayerState
import home.ui.MessageItemState
import message.Message
import runtime.ComposeHelpers

/**
 * Captures every argument of one ChatMessageItem call so that the composition can rerun that call
 * later with the same values.
 */
class k_2(
    private val message: Message, private val state: MessageItemState, private val mediaPlayerState: MediaPlayerState,
    private val action: ActionItem, private val eventAction: ActionCallback, private val mediaAction: ItemRenderer,
    private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int the runtime passes is ignored. changed or 1 sets bit 0, the flag Compose uses to
     * force the rerun, before the value goes through ComposeHelpers.updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) = ChatMessageItem(
        message, state, mediaPlayerState, action, eventAction, mediaAction, composer,
        ComposeHelpers.updateChangedFlags(changed or 1)
    )
}
