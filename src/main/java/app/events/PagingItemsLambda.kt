/*
 * Renders the paging entry at index p2. It notifies items.c of the index, then reads the message
 * from the snapshot in items.d. If the message exists, UiUtils.messageItem draws it with the
 * current player state and a FeedRow click handler. A null entry draws nothing.
 */
package app.events

import r8.*
import a0.b0_2
import a0.q_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.actions.ActionCallback
import app.actions.ActionItem
import app.playback.ui.AudioPlayer
import app.ui.search.UiUtils
import home.ui.HomeUIState
import home.ui.MediaPlayerState
import message.Message
import kotlin.Function4
import kotlin.jvm.internal.Lambda

class PagingItemsLambda(
    val layoutFlags: Int,
    val navigator: AudioPlayer,
    val pagingItems: J2.b_2,
    val settingsState: b0_2,
    val viewModel: ActionItem,
    val actions: ActionCallback,
    val screenState: HomeUIState
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, a0.m, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: a0.m, p4: Int) {
        var changed = p4
        // When no bit of mask 112 is set, records 32 if d(p2) is true and 16 otherwise.
        if (p4 and 112 == 0) {
            changed = p4 or if ((p3 as q_2).d(p2)) 32 else 16
        }
        // The body runs unless changed and 721 equals 144 and A() is true. For example, changed =
        // 32 gives 32 and 721 = 0, so the body runs.
        if (changed and 721 != 144 || !(p3 as q_2).A()) {
            val items = pagingItems
            // This notification happens before the snapshot is read, for every index including
            // those that hold null.
            items.c.c(p2)
            val message = (items.d.getValue() as I2.m0_2).get(p2) as Message?
            if (message != null) {
                val itemConfig = screenState.itemConfig
                val state = settingsState
                val playerState = state.getValue() as MediaPlayerState
                val onClick = FeedRow(message, navigator, viewModel, state)
                // The last argument keeps bits 10–15 of the shifted flags, plus 8. For example,
                // 128 shifts to 1024, giving 1032, and 1024 shifts to 8192, giving 8200.
                val shiftedFlags = layoutFlags shl 3
                UiUtils.messageItem(
                    message,
                    itemConfig,
                    playerState,
                    viewModel,
                    actions,
                    onClick,
                    p3,
                    shiftedFlags and 7168 or 8 or (shiftedFlags and 57344)
                )
            }
        } else {
            (p3 as q_2).O()
        }
    }
}
