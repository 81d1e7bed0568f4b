package app.auth

import app.auth.error.AuthException
import app.auth.error.LoginErrorType
import app.auth3.RegisterRepository
import auth.AuthStore
import cloud.fenvatia.component.auth.data.remote.model.register.RegisterRequestModel
import cloud.fenvatia.network.NetworkKeysProvider
import cloud.fenvatia.network.NetworkResponse
import java.util.Locale

/**
 * Creates the account at the end of sign-up (the account-detail form): [mobilePhone] is the verified login (the number
 * with its country code, or the e-mail address), [fullName] gives the first and last name. On success the session's
 * tokens are stored; a failure is an [AuthException] of its kind.
 */
class CreateAccountUseCase(private val registerRepository: RegisterRepository, private val authStore: AuthStore) {
    suspend fun register(fullName: String, email: String, mobilePhone: String, password: String, deviceId: String): Result<Unit> {
        val name = fullName.trim()
        val request = RegisterRequestModel(
            firstName = name.substringBefore(' '), lastName = name.substringAfter(' ', "").trim(), username = mobilePhone,
            password = password, clientId = NetworkKeysProvider.clientId, clientSecret = NetworkKeysProvider.clientSecret,
            registrationId = authStore.getFirebaseToken().orEmpty(), deviceLanguageCode = Locale.getDefault().language
        )
        return when (val response = registerRepository.register(request)) {
            is NetworkResponse.Success -> {
                authStore.saveTokens(response.body.accessToken, response.body.refreshToken)
                Result.success(Unit)
            }
            is NetworkResponse.ApiError -> Result.failure(AuthException(LoginErrorType.ApiError))
            is NetworkResponse.NetworkError -> Result.failure(AuthException(LoginErrorType.NetworkError))
            is NetworkResponse.UnknownError -> Result.failure(AuthException(LoginErrorType.UnknownError))
        }
    }
}
