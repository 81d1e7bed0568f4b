// Invented name of androidx.compose.ui.text.AnnotatedString.Builder as its inlined users reach it: the text it appends
// to, pushStyle/pop, and pushStringAnnotation written out (a MutableRange added to annotationStack, pop() ends it).
package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class AnnotatedStringBuilder {
    private val builder = AnnotatedString.Builder()

    /** What the text is appended to (append, length). */
    val text: AnnotatedString.Builder get() = builder

    /** The ranges the inlined code records; the builder keeps its own through [annotationStack]. */
    val annotations = ArrayList<MutableRange>()

    val annotationStack = AnnotationStack(builder)

    fun pushStyle(style: SpanStyle): Int = builder.pushStyle(style)

    fun pop() = builder.pop()

    fun pop(index: Int) = builder.pop(index)

    fun toAnnotatedString(): AnnotatedString = builder.toAnnotatedString()
}

/** Where the inlined pushStringAnnotation puts its range: the builder starts the annotation. */
class AnnotationStack(private val builder: AnnotatedString.Builder) {
    fun add(range: MutableRange): Boolean {
        builder.pushStringAnnotation(range.tag, range.item)
        return true
    }
}

/** A string annotation [tag] = [item] that starts at [start] (AnnotatedString.Builder.MutableRange; [end] and the
 * default mask as the inlined constructor call passes them). */
class MutableRange(val tag: String, val start: Int, val end: Int, mask: Int, val item: String)
