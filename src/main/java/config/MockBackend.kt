package config

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The MOCK environment's backend addresses, for every API of the app: the settings [SETTING] and [SOCKET_SETTING]
 * (system properties), which the backend stand-in (stubs/backend) sets to its own addresses on this machine when it starts.
 */
object MockBackend {
    const val SETTING = "notifyme.mock.url"

    @JvmStatic
    val url: String get() = System.getProperty(SETTING, "http://localhost:8080/")

    /** The chat socket's address: the setting [SOCKET_SETTING]. */
    const val SOCKET_SETTING = "notifyme.mock.socket"

    @JvmStatic
    val socketUrl: String get() = System.getProperty(SOCKET_SETTING, "http://localhost:8081/")

    /**
     * Sends the requests for other hosts, which an interface names in full (notify.remote.AnalyticsApi's push log), to
     * [url] too, with their path: the MOCK environment's clients add it.
     */
    @JvmStatic
    val outsideHosts = Interceptor { chain ->
        val request = chain.request()
        val mock = url.toHttpUrl()
        chain.proceed(if (request.url.host == mock.host) request
            else request.newBuilder().url(request.url.newBuilder().scheme(mock.scheme).host(mock.host).port(mock.port).build()).build())
    }
}
