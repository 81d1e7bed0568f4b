// Stands for foundation's LazyListStateKt: rememberLazyListState(firstVisibleItemIndex, ...) with the caller's
// composer and the defaults mask.
package lazylayout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object LazyListStates {
    /**
     * defaults is ignored and only firstVisibleItemIndex is passed on, so the scroll offset keeps
     * its default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun rememberLazyListState(firstVisibleItemIndex: Int, composer: Composer, defaults: Int): LazyListState {
        // Invoking the composable lambda as a (Composer, Int) function, the shape Compose compiles
        // it to, runs it in the caller's composition with 0 changed flags.
        val state: @Composable () -> LazyListState = { rememberLazyListState(firstVisibleItemIndex) }
        return (state as (Composer, Int) -> LazyListState)(composer, 0)
    }
}
