// Invented name of androidx.compose.material3.BadgeKt's Badge as the lowered callers call it: badge(modifier,
// containerColor, contentColor, content) with the caller's composer; a contentColor of 0 is the default one.
package app.ui.actions2

import Y.ComposeValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object BadgeComposable {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun badge(modifier: Modifier?, containerColor: Color, contentColor: Long, content: Function3<*, *, *, *>?, composer: Composer, changed: Int) =
        ComposeValues.call(composer) {
            Badge(
                modifier ?: Modifier, containerColor,
                if (contentColor == 0L) contentColorFor(containerColor) else Color(contentColor.toULong()),
                // a lowered content (a ComposableLambda is also a Function2, which a cast to the composable type refuses)
                content?.let { c -> { lowered<Function3<RowScope, Composer, Int, Unit>>(c).invoke(this, currentComposer, 0) } },
            )
        }

    /** [content] under its lowered type, without Kotlin's check of a function's arity. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> lowered(content: Any): T = content as T
}
