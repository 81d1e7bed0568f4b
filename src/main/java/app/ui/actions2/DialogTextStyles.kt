// Material3's alert dialog text slots, as the lowered dialog content calls them: CommonGroups.invoke is
// ProvideContentColorTextStyle (internal in material3), TitleStyle and BodyStyle the dialog's title and text tokens
// (DialogTokens' headline and supporting text colour and font).
package app.ui.actions2

import Y.ComposeValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object CommonGroups {
    /** Provides [color] as the content colour and [textStyle] merged into the text style to [content]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun invoke(
        color: @Composable () -> Color, textStyle: @Composable () -> TextStyle, content: Function2<*, *, *>,
        composer: Composer, changed: Int,
    ) = ComposeValues.call(composer) {
        val merged = LocalTextStyle.current.merge(textStyle())
        CompositionLocalProvider(LocalContentColor provides color(), LocalTextStyle provides merged) {
            (content as @Composable () -> Unit)()
        }
    }
}

/** An alert dialog's title: on-surface colour, headline-small font. */
object TitleStyle {
    val color: @Composable () -> Color = { MaterialTheme.colorScheme.onSurface }
    val textStyle: @Composable () -> TextStyle = { MaterialTheme.typography.headlineSmall }
}

/** An alert dialog's text: on-surface-variant colour, body-medium font. */
object BodyStyle {
    val color: @Composable () -> Color = { MaterialTheme.colorScheme.onSurfaceVariant }
    val textStyle: @Composable () -> TextStyle = { MaterialTheme.typography.bodyMedium }
}
