package app.auth2

import auth.AuthStore
import auth.api.LoginApi
import cloud.fenvatia.component.auth.data.remote.model.login.OauthResponse
import cloud.fenvatia.component.auth.data.remote.model.login.RefreshTokenRequest
import cloud.fenvatia.network.NetworkKeysProvider

/** The session's tokens ([tokenStore]) and their refresh with the login service. */
class GetTokenUseCase(val tokenStore: AuthStore, private val loginApi: LoginApi) {
    /** Trades [refreshToken] for a new token pair and stores it. */
    suspend fun refreshAccessToken(refreshToken: String): OauthResponse =
        loginApi.refreshToken(
            RefreshTokenRequest(
                clientId = NetworkKeysProvider.clientId,
                clientSecret = NetworkKeysProvider.clientSecret,
                refreshToken = refreshToken,
            )
        ).also { tokenStore.saveTokens(it.accessToken, it.refreshToken) }
}

/** The token source as [TokenRefreshAuthenticator] takes it. */
typealias AuthRepository = GetTokenUseCase
