// Invented name of androidx.compose.foundation.lazy.LazyListScope; items() as the lowered callers pass the item
// content: their remembered composable lambda (item scope, index).
package app.animation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ComposableLambda) =
    items(count, key, contentType) { index -> content.invoke(this, index, currentComposer, 0) }
