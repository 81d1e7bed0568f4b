package webview

/** The article an HTMLWebViewActivity shows (its "EXTRA_WEBVIEW" extra). */
enum class WebViewType { PRIVACY_POLICY, ABOUT, HELP }
