/*
 * Finishes a passkey sign-in. The authenticator's credential JSON is parsed with Gson and combined
 * with the session challenge, the client keys and the stored Firebase token into a finish request,
 * which is sent through LoginRepository. Each NetworkResponse case becomes either the response
 * body or an AuthFailure. Only a successful body leads to writes on AuthStore: first the login
 * flag, then the tokens.
 */
package app.auth

import app.auth.error.AuthErrorType
import app.auth.error.AuthFailure
import cloud.fenvatia.component.auth.data.remote.model.login.FinishPasskeyLoginRequest
import cloud.fenvatia.network.NetworkKeysProvider
import cloud.fenvatia.network.NetworkResponse
import com.google.gson.Gson
import com.fenvatia.component.passkey.data.remote.model.GetPasskeyResponseData
import passkey.LoginCredentials
import repository.LoginRepository
import store.AuthStore

class PasskeyLoginUseCase3(
    private val loginRepository: LoginRepository,
    private val authStore: AuthStore,
    private val gson: Gson,
) : PasskeyLoginUseCase {
    override suspend fun loginWithPasskey(credentials: LoginCredentials, sessionId: String): Result<Unit> {
        // Malformed JSON makes Gson throw, and the exception leaves this function instead of
        // becoming a failed Result.
        val data = gson.fromJson(credentials.credentialJson, GetPasskeyResponseData::class.java)
        // The session id is sent as the challenge. A missing Firebase token is sent as an empty
        // string rather than stopping the login early.
        val request = FinishPasskeyLoginRequest(
            challenge = sessionId,
            credentialId = data.id,
            clientDataJson = data.response.clientDataJSON,
            authenticatorData = data.response.authenticatorData,
            signature = data.response.signature,
            clientId = NetworkKeysProvider.clientId,
            clientSecret = NetworkKeysProvider.clientSecret,
            registrationId = authStore.getFirebaseToken().orEmpty(),
        )
        // A success without a body is treated as UnknownError, so result holds a value only when a
        // body is present.
        val result = when (val response = loginRepository.finishPasskeyLogin(request)) {
            is NetworkResponse.Success -> {
                response.body?.let { body ->
                    Result.success(body)
                } ?: Result.failure(AuthFailure(AuthErrorType.UnknownError, null))
            }
            is NetworkResponse.ApiError -> if (response.code == 401) {
                Result.failure(AuthFailure(AuthErrorType.Unauthorized, null))
            } else {
                Result.failure(AuthFailure(AuthErrorType.ApiError, null))
            }
            is NetworkResponse.NetworkError -> Result.failure(AuthFailure(AuthErrorType.NetworkError, null))
            is NetworkResponse.UnknownError -> Result.failure(AuthFailure(AuthErrorType.UnknownError, null))
        }
        if (result.isSuccess) {
            val success = result.getOrThrow()
            // The login flag is set to true here, while the password flow sets it to false.
            authStore.loginFlagPref.setEnabled(true)
            authStore.saveTokens(
                access = success.accessToken,
                refresh = success.refreshToken,
            )
            return Result.success(Unit)
        }
        // The value is never null here, because the success case has already returned.
        val error = result.exceptionOrNull()!!
        return Result.failure(error)
    }
}
