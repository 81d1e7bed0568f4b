/*
 * Deep-link result that wraps an AppsFlyer DeepLink, printed as Success(deeplink=…).
 */
package app.home

import com.appsflyer.deeplink.DeepLink

data class DeepLinkSuccess(val deeplink: DeepLink) : DeepLinkResult {
    override fun toString(): String {
        return "Success(deeplink=$deeplink)"
    }
}
