// R8 name of the static helpers of androidx.compose.foundation.lazy.LazyListScope: S = item(key, contentType, content)
// with its default mask (bit 0: no key), U = items(count, itemContent). The content is the caller's composable lambda
// (item scope, and the index for U).
package H

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
object j_2 {
    @JvmStatic
    fun S(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        scope.item(key.takeIf { mask and 1 == 0 }, null, content as @Composable LazyItemScope.() -> Unit)

    @JvmStatic
    fun U(scope: LazyListScope, count: Int, content: Any) =
        scope.items(count, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)
}
