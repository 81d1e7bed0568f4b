// Foundation's ClickableText under the name its restart lambda (ContentRenderer) calls: textfield.ClickableTexts, with
// the lambda's untyped callbacks (onTextLayout, onClick).
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import textfield.ClickableTexts

fun renderRow(
    text: AnnotatedString, modifier: Modifier, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
    onTextLayout: Function1<Any?, Unit>?, onClick: Function1<Any?, Unit>?, composer: Composer, changed: Int, default: Int,
) = ClickableTexts.ClickableText(
    text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick!!, composer, changed, default,
)
