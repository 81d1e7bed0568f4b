package app.auth2

import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.api.model.KEY_Authorization
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the session's access token. A 401 that still comes back once the token
 * refresh (TokenRefreshAuthenticator) has given up ends the session through [onSessionExpired].
 */
class Authenticator2(
    private val getToken: GetTokenUseCase,
    val errorParser: AppErrorParser,
    private val onSessionExpired: () -> Unit,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = getToken.tokenStore.accessToken()
        val request = chain.request()
        val signed = if (token.isNullOrBlank() || request.header(KEY_Authorization) != null) request
            else request.newBuilder().header(KEY_Authorization, "Bearer $token").build()
        val response = chain.proceed(signed)
        if (response.code == 401 && !token.isNullOrBlank()) onSessionExpired()
        return response
    }
}
