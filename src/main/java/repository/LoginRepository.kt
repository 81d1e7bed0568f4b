/*
 * Declares the login service's suspend calls: a challenge fetch, and password, social and passkey
 * sign-in. Each of the three sign-ins gives a NetworkResponse carrying either an OauthResponse or
 * an ErrorResponse.
 */
package repository

import cloud.fenvatia.component.auth.data.remote.model.login.ChallengeResponse
import cloud.fenvatia.component.auth.data.remote.model.login.FinishPasskeyLoginRequest
import cloud.fenvatia.component.auth.data.remote.model.login.OauthResponse
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse

/** The login service's calls: password, social and passkey sign-in. */
interface LoginRepository {
    /**
     * Unlike the sign-ins, its result is returned bare rather than as a NetworkResponse.
     */
    suspend fun fetchChallenge(): ChallengeResponse

    suspend fun login(userName: String, password: String, token: String): NetworkResponse<OauthResponse, ErrorResponse>

    suspend fun loginWithSocial(
        id: String,
        token: String,
        provider: Int,
        firebaseToken: String,
        clientId: String,
        clientSecret: String,
    ): NetworkResponse<OauthResponse, ErrorResponse>

    suspend fun finishPasskeyLogin(request: FinishPasskeyLoginRequest): NetworkResponse<OauthResponse, ErrorResponse>
}
