package clicks

import androidx.compose.ui.text.AnnotatedString

/**
 * A clickable text's onClick(offset) (kind 10: the hyperlink row of ComposeUtils.HyperlinkText): the URL that the
 * text tags at the clicked offset goes to [onLinkClicked].
 */
class TextClickHandler(val kind: Int, val text: AnnotatedString, val onLinkClicked: (String) -> Unit) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        text.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { onLinkClicked(it.item) }
    }
}
