// Stands for foundation's internal LazyListKt.LazyList (the one composable behind LazyColumn and LazyRow), mapped to
// the public LazyColumn (isVertical) or LazyRow, run with the caller's composer.
package lazylist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LazyLists {
    /**
     * changed, changed1, defaults and beyondBoundsItemCount are accepted but not forwarded.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun LazyList(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        isVertical: Boolean, flingBehavior: FlingBehavior, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        verticalAlignment: Alignment.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        content: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // The cast is checked only against the erased function type, so a wrong receiver type
        // fails when the list runs its content, not here.
        val items = content as LazyListScope.() -> Unit
        // Built as a composable lambda and invoked below as a (Composer, Int) function with the
        // caller's composer and 0 changed flags.
        val list: @Composable () -> Unit = {
            if (isVertical) {
                // A null arrangement falls back to Top, or to Bottom when reverseLayout is true,
                // so reversed items stack from the bottom; a null horizontal alignment becomes
                // Start.
                LazyColumn(
                    modifier, state, contentPadding, reverseLayout,
                    verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
                    horizontalAlignment ?: Alignment.Start, flingBehavior, userScrollEnabled, items,
                )
            } else {
                // The row case mirrors it: a null arrangement gives Start, or End when reversed,
                // and a null vertical alignment gives Top; the column-only arguments are ignored.
                LazyRow(
                    modifier, state, contentPadding, reverseLayout,
                    horizontalArrangement ?: if (!reverseLayout) Arrangement.Start else Arrangement.End,
                    verticalAlignment ?: Alignment.Top, flingBehavior, userScrollEnabled, items,
                )
            }
        }
        (list as (Composer, Int) -> Unit)(composer, 0)
    }
}
