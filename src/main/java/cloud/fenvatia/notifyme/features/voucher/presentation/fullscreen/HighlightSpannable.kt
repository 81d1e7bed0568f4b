package cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.widget.TextView

/** Shows the text again with every match of [part] (a regex) styled by each of [oList]'s spans. */
fun TextView.toHighlightSpannable(part: String, oList: List<Any>) {
    val spannable = SpannableString(text)
    Regex(part).findAll(text).forEach { match ->
        oList.forEach { span ->
            val style = if (span is CharacterStyle) CharacterStyle.wrap(span) else span
            spannable.setSpan(style, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = spannable
}
