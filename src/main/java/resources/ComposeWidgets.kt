// Invented names of Compose's Dialog (androidx.compose.ui.window) and Image (androidx.compose.foundation), called with
// their JVM arguments, the caller's composer and the default mask (a set bit: the parameter's default).
package resources

import Y.ComposeValues
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Each method runs the real composable inside ComposeValues.call(composer). A set bit in default
 * makes that parameter take the library's default instead of the value passed in.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ComposeWidgets {
    @JvmStatic
    fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, default: Int) =
        ComposeValues.call(composer) {
            // If bit 2 is set or properties is null, the dialog gets DialogProperties(). The
            // content is cast to a composable lambda, so anything else fails with a
            // ClassCastException.
            Dialog(onDismissRequest, if (default and 2 == 0 && properties != null) properties else DialogProperties(), content as @Composable () -> Unit)
        }

    @JvmStatic
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        // Bits 4 to 64 cover modifier through colorFilter. For example, default = 36 (4 + 32)
        // gives Modifier and alpha 1f. Alignment, contentScale and colorFilter then pass through,
        // and a null alignment or contentScale still falls back to Center or Fit.
        Image(
            painter, contentDescription, if (default and 4 == 0 && modifier != null) modifier else Modifier,
            if (default and 8 == 0 && alignment != null) alignment else Alignment.Center,
            if (default and 16 == 0 && contentScale != null) contentScale else ContentScale.Fit,
            if (default and 32 == 0) alpha else 1f, colorFilter.takeIf { default and 64 == 0 },
        )
    }
}
