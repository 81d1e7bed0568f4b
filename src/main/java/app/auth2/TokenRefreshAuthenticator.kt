/*
 * Answers OkHttp authentication challenges by refreshing the access token with the stored refresh
 * token, then retrying the request with a Bearer header. A lock on the instance serializes
 * refreshes. lastRefreshTime throttles them, so requests that fail together within ten seconds
 * reuse the stored token instead of refreshing again.
 */
package app.auth2

import app.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import kotlin.coroutines.EmptyCoroutineContext

class TokenRefreshAuthenticator(val tokenProvider: AuthRepository) : Authenticator {

    /**
     * Time of the last refresh attempt in milliseconds. It is set even when the fetch fails, so a
     * failure also starts the ten-second wait.
     */
    var lastRefreshTime: Long = 0

    override fun authenticate(route: Route?, response: Response): Request? {
        // Give up once the request has already been retried
        if (responseCount(response) >= 2)
            return null

        synchronized(this) {
            val refreshTokenPref = tokenProvider.tokenStore.refreshTokenPreference.value.get()

            Logger.debug("Refresh Token isNullOrBlank: ${refreshTokenPref.isNullOrBlank()}")

            // A missing or blank refresh token ends the retry here.
            val refreshToken = refreshTokenPref?.takeIf { it.isNotBlank() } ?: return null

            val currentTime = System.currentTimeMillis()
            // Refresh at most once every 10 seconds
            if (currentTime - lastRefreshTime > 10000L) {
                runCatching {
                    runBlocking(EmptyCoroutineContext) {
                        AccessTokenFetcher(this@TokenRefreshAuthenticator, refreshToken).fetch()
                    }
                }.getOrElse {
                    Logger.error(it, "Failed to refresh token")
                }
                lastRefreshTime = currentTime
            }

            // The header token is read from the store, not from the fetch result; with none
            // stored, no retry is made.
            val token = tokenProvider.tokenStore.accessToken() ?: return null
            return response.request.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        }
    }

    private fun responseCount(response: Response): Int {
        // Counts this response plus each prior one: a first 401 gives 1, and a 401 on the retried
        // request gives 2.
        var result = 1
        var prior = response.priorResponse
        while (prior != null) {
            result++
            prior = prior.priorResponse
        }
        return result
    }
}
