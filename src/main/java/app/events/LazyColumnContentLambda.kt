/*
 * Fills a LazyListScope in order: an optional header, then H.j_2.U with the current item count and
 * a PagingItemsLambda, then two PagingHeaderLambda slots for variants 0 and 1. Every captured
 * value is passed on to those child lambdas.
 */
package app.events

import a0.b0_2
import app.actions.ActionCallback
import app.actions.ActionItem
import app.notify.ui2.ComposeContentLambda
import app.playback.ui.AudioPlayer
import home.ui.HomeUIState
import kotlin.Function1
import kotlin.jvm.internal.Lambda

class LazyColumnContentLambda(
    val flags: Int,
    val navigator: AudioPlayer,
    val pagingItems: J2.b_2,
    val settingsState: b0_2,
    val viewModel: ActionItem,
    val actions: ActionCallback,
    val screenState: HomeUIState
) : Lambda<Unit>(1), Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope) {
        // The header is added only when showHeader is set and at least one paging item exists.
        if (screenState.showHeader && pagingItems.b() > 0) {
            val contentLambda = ComposeContentLambda(viewModel, navigator, settingsState, 5)
            H.j_2.S(p1, null, i0.l(contentLambda, true, -1068621346), 3)
        }
        // The count is read again here rather than reused from the header check, so both reads
        // reflect the items at the time of each call.
        val count = pagingItems.b()
        val itemsLambda = PagingItemsLambda(
            flags,
            navigator,
            pagingItems,
            settingsState,
            viewModel,
            actions,
            screenState
        )
        H.j_2.U(p1, count, i0.l(itemsLambda, true, 1374571696))
        H.j_2.S(p1, null, i0.l(PagingHeaderLambda(pagingItems, flags, 0), true, 928460249), 3)
        H.j_2.S(p1, null, i0.l(PagingHeaderLambda(pagingItems, flags, 1), true, 1225695106), 3)
    }
}
