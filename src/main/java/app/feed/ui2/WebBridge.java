/*
 * Exposes a performClick method to WebView JavaScript; calling it does nothing.
 */
package app.feed.ui2;

import android.webkit.JavascriptInterface;

public final class WebBridge {
    @JavascriptInterface
    public final void performClick() {
    }

}
