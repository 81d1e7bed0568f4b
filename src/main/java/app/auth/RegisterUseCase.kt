/*
 * Registers a new account and turns the network outcome into a Result. The request is built from
 * the form fields and app keys and sent through the repository's remote data source. A successful
 * body has its tokens saved, and the location check runs only when the boi_alpha_test flag is on,
 * with its answer recorded. Each failure Result carries an AuthError with a null cause.
 */
package app.auth

import app.auth.error.AuthError
import app.auth.error.AuthErrorType
import auth.api.AuthService
import app.auth3.RegisterRepository
import auth.AuthStore
import app.featureflag.FeatureFlagManager
import app.featureflag.FeatureFlagManagerImpl
import cloud.fenvatia.component.auth.data.remote.model.allow.AllowAccessRequest
import cloud.fenvatia.component.auth.data.remote.model.register.RegisterRequestModel
import cloud.fenvatia.network.NetworkKeysProvider
import cloud.fenvatia.network.NetworkResponse
import io.getunleash.UnleashClient

class RegisterUseCase(
    private val featureFlagManager: FeatureFlagManager,
    private val registerRepository: RegisterRepository,
    private val authStore: AuthStore,
    private val authService: AuthService,
) : RegisterAccountUseCase {
    override suspend operator fun invoke(
        email: String?,
        password: String?,
        firstName: String?,
        lastName: String?,
        referralCode: String?,
    ): Result<Unit> {
        // Missing form fields become empty strings instead of failing here. The Firebase token, or
        // an empty string when absent, is added as registrationId through copy after construction.
        val requestModel =
            RegisterRequestModel(
                username = email.orEmpty(),
                password = password.orEmpty(),
                firstName = firstName.orEmpty(),
                lastName = lastName.orEmpty(),
                clientId = NetworkKeysProvider.clientId,
                clientSecret = NetworkKeysProvider.clientSecret,
                deviceLanguageCode = java.util.Locale.getDefault().language,
            ).copy(registrationId = authStore.getFirebaseToken().orEmpty())
        when (val response = registerRepository.remoteDataSource.register(registerRequestModel = requestModel)) {
            is NetworkResponse.Success -> {
                val data = response.body
                return if (data != null) {
                    // The login flag is turned off and the tokens are saved for every successful
                    // body, before the location check decides anything.
                    authStore.loginFlagPref.setEnabled(false)
                    val accessToken = data.accessToken
                    val refreshToken = data.refreshToken
                    authStore.saveTokens(accessToken, refreshToken)
                    // The flag is read straight from the implementation's Unleash client. With no
                    // client, or a flag the client does not know, the location check is skipped.
                    val client: UnleashClient? = (featureFlagManager as FeatureFlagManagerImpl).client
                    val featureEnabled =
                        client != null && client.isEnabled("boi_alpha_test", false)
                    if (!featureEnabled) {
                        Result.success(Unit)
                    } else {
                        val allowAccessToken = data.accessToken
                        val resp =
                            authService.allowLocationAccess(AllowAccessRequest(allowAccessToken))
                        // A null notAllowed counts as allowed. The answer is stored in
                        // notAllowedPref either way, and the saved tokens stay in place even when
                        // access is refused.
                        val notAllowed =
                            resp.notAllowed == true
                        authStore.notAllowedPref.setEnabled(notAllowed)
                        if (notAllowed) {
                            Result.failure(AuthError(AuthErrorType.NotAllowAccess, null))
                        } else {
                            Result.success(Unit)
                        }
                    }
                } else {
                    // A success without a body is reported the same way as an API error.
                    Result.failure(AuthError(AuthErrorType.ApiError, null))
                }
            }

            is NetworkResponse.ApiError -> {
                return Result.failure(AuthError(AuthErrorType.ApiError, null))
            }

            is NetworkResponse.NetworkError -> {
                return Result.failure(AuthError(AuthErrorType.NetworkError, null))
            }

            is NetworkResponse.UnknownError -> {
                // Unknown errors also map to ApiError, so only NetworkError reaches callers as its
                // own type.
                return Result.failure(AuthError(AuthErrorType.ApiError, null))
            }
        }
    }
}
