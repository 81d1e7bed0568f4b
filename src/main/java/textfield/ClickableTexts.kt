// Invented name of androidx.compose.foundation.text.ClickableTextKt: ClickableText(text, modifier, style, softWrap,
// overflow, maxLines, onTextLayout, onClick) with its JVM arguments, the caller's composer and the default mask.
package textfield

import Y.ComposeValues
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * Only bits 2 to 64 of default are checked, so text and onClick are always passed through.
 */
@Suppress("UNUSED_PARAMETER", "DEPRECATION")
object ClickableTexts {
    @JvmStatic
    fun ClickableText(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        // A null modifier or style also falls back, to Modifier or TextStyle.Default. Example:
        // default 34 (bits 2 and 32) gives Modifier and Int.MAX_VALUE lines, and keeps the given
        // style, softWrap, overflow and callback.
        ClickableText(
            text, if (default and 2 == 0 && modifier != null) modifier else Modifier,
            if (default and 4 == 0 && style != null) style else TextStyle.Default,
            if (default and 8 == 0) softWrap else true,
            if (default and 16 == 0) ComposeValues.textOverflow(overflow) else androidx.compose.ui.text.style.TextOverflow.Clip,
            if (default and 32 == 0) maxLines else Int.MAX_VALUE, onTextLayout.takeIf { default and 64 == 0 } ?: {}, onClick,
        )
    }
}
