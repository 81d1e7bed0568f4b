package app.webview

import java.io.Serializable

data class TemplateWebView(val title: Int, val url: String) :
    Serializable {

    // The toolbar title resource is the same for every instance.
    override fun hashCode(): Int = (title.hashCode() * 31 + url.hashCode()) * 31 + 2132017216.hashCode()

    override fun toString(): String = "TemplateWebView(title=$title, url=$url, toolbar=2132017216)"
}
