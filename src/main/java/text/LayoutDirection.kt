// Invented name of androidx.compose.ui.text.TextLayoutResult: a text's layout (its input and paragraphs).
package text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

typealias LayoutDirection = TextLayoutResult

/** layoutInput: the text, style and constraints the layout was made for. */
val TextLayoutResult.input: TextLayoutInput get() = layoutInput

/** multiParagraph. */
val TextLayoutResult.paragraphs: MultiParagraph get() = multiParagraph

/** getOffsetForPosition with the Offset in its packed form. */
fun MultiParagraph.offsetAt(packed: Long): Int =
    getOffsetForPosition(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
