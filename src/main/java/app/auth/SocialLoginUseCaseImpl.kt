/*
 * Logs in with a social provider's token and id, sending them to the login repository together
 * with the stored Firebase token and the client credentials. On success it stores the login state
 * and tokens and, while the alpha test flag is on, records the result of a location access check.
 * A 401 with detail code 600 means the account is unknown. If a sign-up request was passed in that
 * case, the work is handed to SignUpWithSocialUseCase, whose result is returned unchanged. All
 * other outcomes map to AuthFailure types.
 */
package app.auth

import app.auth.error.AuthErrorType
import app.auth.error.AuthFailure
import auth.api.LoginApi
import cloud.fenvatia.component.auth.data.remote.model.allow.AllowAccessRequest
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import cloud.fenvatia.network.NetworkKeysProvider
import cloud.fenvatia.network.NetworkResponse
import repository.LoginRepository
import app.featureflag.FeatureFlagManager
import javax.inject.Inject
import store.AuthStore

class SocialLoginUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val authService: LoginApi,
    private val authStore: AuthStore,
    private val featureFlagManager: FeatureFlagManager,
    private val signUpWithSocialUseCase: SignUpWithSocialUseCase,
) : SocialLoginUseCase {
    override suspend fun loginWithSocial(
        token: String?,
        id: String?,
        provider: Int,
        signUpRequest: SocialSignUpRequest?
    ): Result<Unit?> {
        // Both values are required by the repository call. A missing one fails at once, before the
        // store or network is touched.
        if (token == null || id == null) {
            return Result.failure(
                AuthFailure(
                    type = AuthErrorType.UnknownError,
                    description = "token and id null",
                ),
            )
        }

        // A null token is folded into an empty string, so one isNotEmpty check covers both cases.
        // Both end in the failure in the else branch.
        val firebaseToken = authStore.getFirebaseToken() ?: ""

        if (firebaseToken.isNotEmpty()) {
            when (
                val result = loginRepository.loginWithSocial(
                    id = id,
                    token = token,
                    provider = provider,
                    firebaseToken = firebaseToken,
                    clientId = NetworkKeysProvider.clientId,
                    clientSecret = NetworkKeysProvider.clientSecret,
                )
            ) {
                is NetworkResponse.Success -> {
                    // The apply block only scopes the body as this. Every branch inside returns
                    // from loginWithSocial directly, so the value of apply is never used.
                    result.body.apply {
                        if (this != null) {
                            authStore.setLogin(true)
                            // Tokens are saved before the flag and access checks, so they remain
                            // stored even if NotAllowAccess is returned.
                            authStore.saveTokens(
                                accessToken = this.accessToken,
                                refreshToken = this.refreshToken,
                            )

                            // Access is only checked while the alpha test flag is enabled.
                            val isFFEnabled = featureFlagManager.isEnabled {
                                it.boiAlphaTest
                            }
                            if (!isFFEnabled) {
                                return Result.success(Unit)
                            }

                            // A null notAllowed counts as allowed. The value is written to the
                            // store whether true or false, so the stored flag always reflects the
                            // latest check.
                            val notAllowed =
                                authService.allowLocationAccess(
                                    request = AllowAccessRequest(token = this.accessToken),
                                ).notAllowed ?: false

                            authStore.notAllowedPref.setEnabled(notAllowed)

                            if (notAllowed) {
                                return Result.failure(AuthFailure(AuthErrorType.NotAllowAccess))
                            }

                            return Result.success(Unit)
                        } else {
                            return Result.failure(AuthFailure(AuthErrorType.ApiError))
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    // For example, a 401 with detail 600 and a non-null signUpRequest switches to
                    // sign-up. The same response without a request returns ApiError. The sign-up
                    // request carries the same Firebase token that was used for the login attempt.
                    if (result.code == 401 && result.body.details.code == 600 && signUpRequest != null) {
                        // need to sign up
                        return signUpWithSocialUseCase.signUp(
                            signUpRequest.copy(registrationId = firebaseToken),
                        )
                    }
                    return Result.failure(AuthFailure(AuthErrorType.ApiError))
                }

                is NetworkResponse.NetworkError -> {
                    return Result.failure(AuthFailure(AuthErrorType.NetworkError))
                }

                is NetworkResponse.UnknownError -> {
                    return Result.failure(AuthFailure(AuthErrorType.UnknownError))
                }
            }
        } else {
            // Reached when the stored Firebase token is null or empty. No login call is made.
            return Result.failure(AuthFailure(AuthErrorType.UnknownError, description = "firebase token null"))
        }
    }
}
