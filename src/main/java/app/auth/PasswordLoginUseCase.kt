/*
 * Signs a user in with a username and password, and fails early when no Firebase token is stored.
 * The repository response is turned into either the login body or an AuthException with a
 * LoginErrorType. On success the tokens, username and login flag are written to AuthStore. When
 * the "boi_alpha_test" feature flag is on, the login API is then asked whether access is allowed.
 */
package app.auth

import auth.api.LoginApi
import app.auth.error.AuthException
import app.auth.error.LoginErrorType
import cloud.fenvatia.component.auth.data.remote.model.allow.AllowAccessRequest
import cloud.fenvatia.network.NetworkResponse
import app.featureflag.FeatureFlagManager
import repository.LoginRepository
import store.AuthStore

class PasswordLoginUseCase(
    private val authService: LoginApi,
    private val loginRepository: LoginRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val authStore: AuthStore,
) : LoginUseCase {
    override suspend fun loginWithPassword(username: String, password: String): Result<Unit> {
        // A null token and an empty token both stop here before any network call, unlike the
        // passkey flow, which sends an empty token.
        val firebaseToken = authStore.getFirebaseToken() ?: ""
        if (firebaseToken.isEmpty()) {
            return Result.failure(
                AuthException(
                    LoginErrorType.UnknownError,
                    "firebase token null"
                )
            )
        }

        val res1 = loginRepository.login(
            userName = username,
            password = password,
            token = firebaseToken
        )

        // Every non-success branch returns, so success is always the non-null login body. A
        // success without a body counts as ApiError here, where the passkey flow uses
        // UnknownError.
        val success = when (res1) {
            is NetworkResponse.Success -> res1.body ?: return Result.failure(
                AuthException(
                    LoginErrorType.ApiError,
                    null
                )
            )
            is NetworkResponse.ApiError -> {
                // Error detail code 600 marks wrong username or password
                if (res1.code == 401 && res1.body.details.code == 600) {
                    return Result.failure(
                        AuthException(
                            LoginErrorType.InvalidCredentialsError,
                            null
                        )
                    )
                }
                // A 401 whose detail code is not 600, and every other API error, is reported as
                // ApiError.
                return Result.failure(
                    AuthException(
                        LoginErrorType.ApiError,
                        null
                    )
                )
            }
            is NetworkResponse.NetworkError -> return Result.failure(
                AuthException(
                    LoginErrorType.NetworkError,
                    null
                )
            )
            is NetworkResponse.UnknownError -> return Result.failure(
                AuthException(
                    LoginErrorType.UnknownError,
                    null
                )
            )
        }
        // Tokens and username are stored before the access check, so a NotAllowAccess failure
        // still leaves them saved.
        authStore.loginFlagPref.setEnabled(false)
        authStore.saveTokens(
            access = success.accessToken,
            refresh = success.refreshToken
        )
        authStore.usernamePref.setValue(username)

        if (featureFlagManager.isEnabled("boi_alpha_test")) {
            val res = authService.allowLocationAccess(AllowAccessRequest(success.accessToken))
            // A missing notAllowed value counts as allowed.
            val isNotAllowAccess = res.notAllowed ?: false
            // The pref is written on every check, so a denial stored by an earlier login is
            // cleared when access is now allowed.
            authStore.notAllowedPref.setEnabled(isNotAllowAccess)
            if (isNotAllowAccess) {
                return Result.failure(
                    AuthException(
                        LoginErrorType.NotAllowAccess,
                        null
                    )
                )
            }
        }
        return Result.success(Unit)
    }
}
