// The app's Compose theme: the font family of its texts, and the wrappers that show a screen's content inside the
// app's MaterialTheme (AppTheme2.ThemedContent), for the lowered callers (content, apply) and for source
// composables (AppTheme { ... }).
package theme

import a0.m
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.text.font.FontFamily
import i0.l

object AppTheme {
    /** The app's font; its font files are not part of the sources, so the platform default stands in. */
    @JvmField val fontFamily: FontFamily = FontFamily.Default

    @JvmStatic fun content(content: l, composer: m, changed: Int) = AppTheme2.ThemedContent(content, composer, changed)

    @JvmStatic fun apply(content: l, composer: m, changed: Int) = AppTheme2.ThemedContent(content, composer, changed)
}

@Composable
fun AppTheme(content: @Composable () -> Unit) =
    AppTheme2.ThemedContent(rememberComposableLambda(-1049171443, true, content), currentComposer, 0)
