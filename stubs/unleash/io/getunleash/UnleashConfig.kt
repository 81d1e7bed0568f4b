// Stand-in for io.getunleash:unleash-android-proxy-sdk (the registry doesn't serve it): where the toggles come from.
package io.getunleash

/**
 * Settings for the toggle client, set directly or through Builder, whose enableMetrics can only
 * switch metrics on.
 */
data class UnleashConfig(
    val proxyUrl: String,
    val clientKey: String,
    val appName: String? = null,
    val enableMetrics: Boolean = false,
) {
    class Builder {
        private var proxyUrl = ""
        private var clientKey = ""
        private var appName: String? = null
        private var enableMetrics = false

        fun proxyUrl(proxyUrl: String) = apply { this.proxyUrl = proxyUrl }
        fun clientKey(clientKey: String) = apply { this.clientKey = clientKey }
        fun appName(appName: String) = apply { this.appName = appName }
        fun enableMetrics() = apply { enableMetrics = true }
        fun build() = UnleashConfig(proxyUrl, clientKey, appName, enableMetrics)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
