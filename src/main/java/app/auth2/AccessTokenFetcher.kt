/*
 * Asks the authenticator's token provider to trade a refresh token for an access token.
 */
package app.auth2

class AccessTokenFetcher(private val owner: TokenRefreshAuthenticator, private val refreshToken: String) {

    suspend fun fetch(): String? {
        return owner.tokenProvider.refreshAccessToken(refreshToken).accessToken
    }
}
