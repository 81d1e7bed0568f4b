package app.feed.click

import android.util.Patterns
import javax.inject.Inject

/** Prepares notification text for the HTML views that show it. */
class WebViewUtils @Inject constructor() {
    /** The text with each web address it holds turned into a link; addresses already inside a tag are left alone. */
    fun linkify(text: String): String {
        if (text.contains("<a ", ignoreCase = true)) return text
        val matcher = Patterns.WEB_URL.matcher(text)
        val out = StringBuilder()
        var last = 0
        while (matcher.find()) {
            val url = matcher.group()
            val href = if (url.contains("://")) url else "https://$url"
            out.append(text, last, matcher.start()).append("<a href=\"").append(href).append("\">").append(url).append("</a>")
            last = matcher.end()
        }
        return out.append(text, last, text.length).toString()
    }
}
