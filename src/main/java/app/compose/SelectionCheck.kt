/*
 * Kinds 0 and 1 return false for a null holder. Otherwise they delegate to a kind-2 instance that
 * compares texts.
 */
package app.compose

import text.LayoutDirection
import text.input
import kotlin.jvm.internal.Lambda

class SelectionCheck(val holder: ListenerSet?, val kind: Int) : Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> {
                return if (holder != null) SelectionCheck(holder, 2).invoke() as Boolean else false
            }
            else -> {
                // true while the current layout result was made for the holder's text
                val word = holder!!.text
                // A null layout result makes selRange null, so the text is compared against null.
                val selRange = (holder.layoutResult.value as LayoutDirection?)?.input
                return word == selRange?.text
            }
        }
    }
}
