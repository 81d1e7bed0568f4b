// Invented name of androidx.compose.material3.BadgeKt's Badge as the lowered callers call it: badge(modifier,
// containerColor, contentColor, content) with the caller's composer; a contentColor of 0 is the default one.
package app.ui.actions2

import Y.ComposeValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
                content as (@Composable RowScope.() -> Unit)?,
            )
        }
}
