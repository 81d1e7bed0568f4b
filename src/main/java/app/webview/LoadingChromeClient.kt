/*
 * Shows the loading animation while page progress is below 80 and hides it from 80 upward, so 79
 * keeps it visible and 80 hides it.
 */
package app.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.airbnb.lottie.LottieAnimationView

class LoadingChromeClient(val loadingView: LottieAnimationView) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when {
            newProgress < 80 -> loadingView.visibility = View.VISIBLE
            else -> loadingView.visibility = View.GONE
        }
    }

}
