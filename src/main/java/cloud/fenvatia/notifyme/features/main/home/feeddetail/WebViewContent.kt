package cloud.fenvatia.notifyme.features.main.home.feeddetail

import android.text.TextDirectionHeuristics
import android.webkit.WebView

// HTML font sizes 1..7 (3 is the normal size) in CSS pixels
private val htmlFontSizes = intArrayOf(10, 13, 16, 18, 24, 32, 48)

// The page's default font size, given on the HTML <font size> scale
fun WebView.setPageFontSize(size: Int) {
    settings.defaultFontSize = htmlFontSizes[(size - 1).coerceIn(0, htmlFontSizes.lastIndex)]
}

// A notification's HTML body as a page in the given font, right to left when its text starts in an RTL script
fun WebView.rtlAdjustedHtml(body: String, fontFamily: String, fontSize: String): String {
    val text = body.replace(Regex("<[^>]*>|&[^;\\s]*;"), " ")
    val dir = if (TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(text, 0, text.length)) "rtl" else "ltr"
    return "<html dir=\"$dir\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/></head>" +
        "<body style=\"font-family: '$fontFamily'; font-size: $fontSize; margin: 0px; overflow-wrap: break-word;\">$body</body></html>"
}
