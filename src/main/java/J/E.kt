// R8 name of foundation's LazyLayoutItemProvider (a = getIndex, b = itemCount, c = getKey), as a sub-interface whose
// R8 members map to the real ones.
package J

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

@OptIn(ExperimentalFoundationApi::class)
interface E : LazyLayoutItemProvider {
    fun a(key: Any): Int = getIndex(key)
    fun b(): Int = itemCount
    fun c(index: Int): Any = getKey(index)
}
