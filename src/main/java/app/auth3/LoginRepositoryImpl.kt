/*
 * Implements the login repository on top of LoginApi. Each method builds or forwards a request and
 * returns what the API call returns. fetchChallenge is the only one that unwraps the
 * NetworkResponse: it returns the body on success and throws AuthFailure with a matching
 * AuthErrorType on any other outcome. Password login takes its client credentials from
 * NetworkKeysProvider and its language from the device locale, while social login takes its client
 * credentials from the caller.
 */
package app.auth3

import android.content.res.Resources
import app.auth.error.AuthErrorType
import app.auth.error.AuthFailure
import repository.LoginRepository
import auth.api.LoginApi
import cloud.fenvatia.component.auth.data.remote.model.login.ChallengeResponse
import cloud.fenvatia.component.auth.data.remote.model.login.FinishPasskeyLoginRequest
import cloud.fenvatia.component.auth.data.remote.model.login.LoginRequest
import cloud.fenvatia.component.auth.data.remote.model.login.SocialLoginRequest
import cloud.fenvatia.network.NetworkKeysProvider
import cloud.fenvatia.network.NetworkResponse
import java.util.Locale

internal class LoginRepositoryImpl(
    private val authService: LoginApi
) : LoginRepository {
    /**
     * Read once, when the instance is built, as the first entry of the system configuration's
     * locale list, so a locale change after construction does not reach later login requests.
     */
    private val locale: Locale = Resources.getSystem().configuration.locales[0]

    override suspend fun fetchChallenge(): ChallengeResponse {
        // A Success whose body is null is reported as AuthErrorType.ApiError, the same as an
        // ApiError response.
        return when (val response = authService.requestLoginChallenge()) {
            is NetworkResponse.Success -> response.body ?: throw AuthFailure(AuthErrorType.ApiError, null)
            is NetworkResponse.ApiError -> throw AuthFailure(AuthErrorType.ApiError, null)
            is NetworkResponse.UnknownError -> throw AuthFailure(AuthErrorType.UnknownError, null)
            is NetworkResponse.NetworkError -> throw AuthFailure(AuthErrorType.NetworkError, null)
        }
    }

    /**
     * The token parameter is sent as registrationId, next to the app-wide client id and secret.
     */
    override suspend fun login(userName: String, password: String, token: String) =
        authService.login(
            LoginRequest(
                username = userName,
                password = password,
                clientId = NetworkKeysProvider.clientId,
                clientSecret = NetworkKeysProvider.clientSecret,
                registrationId = token,
                language = locale.language,
            )
        )

    override suspend fun loginWithSocial(
        id: String,
        token: String,
        provider: Int,
        firebaseToken: String,
        clientId: String,
        clientSecret: String,
    ) = authService.socialLogin(
        SocialLoginRequest(
            clientId = clientId,
            clientSecret = clientSecret,
            oauthProvider = provider,
            oauthProviderId = id,
            oauthProviderToken = token,
            registrationId = firebaseToken,
        )
    )

    override suspend fun finishPasskeyLogin(request: FinishPasskeyLoginRequest) = authService.finishPasskeyLogin(request)
}
