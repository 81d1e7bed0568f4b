/*
 * Registers a user through a social provider. It validates the request, stamps it with the stored
 * Firebase token and sends it through the repository. On success it stores the login state and
 * tokens. While the alpha test flag is on, it also asks the login API whether location access is
 * allowed and records the answer in the store. Every network outcome is mapped to a Result, with
 * failures carried as AuthFailure and an AuthErrorType.
 */
package app.auth

import app.auth.error.AuthErrorType
import app.auth.error.AuthFailure
import app.login.LoginProvider
import auth.api.LoginApi
import cloud.fenvatia.component.auth.data.remote.model.allow.AllowAccessRequest
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import cloud.fenvatia.network.NetworkResponse
import app.featureflag.FeatureFlagManager
import javax.inject.Inject
import app.auth3.RegisterRepository
import store.AuthStore

class SignUpWithSocialUseCaseImpl @Inject constructor(
    private val authService: LoginApi,
    private val registerRepository: RegisterRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val authStore: AuthStore,
) : SignUpWithSocialUseCase {

    override suspend fun signUp(request: SocialSignUpRequest?): Result<Unit?> {
        // Facebook sign-ups without a username get their own error type. This check runs before
        // the generic missing-data check so that case stays distinct.
        if (request?.oauthProvider == LoginProvider.FACEBOOK.value &&
            request.username.isNullOrEmpty()
        ) {
            return Result.failure(AuthFailure(AuthErrorType.FacebookUserMissingDataError))
        }
        // A null request also fails here, because each safe call yields null. Past this check the
        // request is known to be non-null, which the copy below relies on.
        if (request?.firstName.isNullOrEmpty() ||
            request?.lastName.isNullOrEmpty() ||
            request?.username.isNullOrEmpty()
        ) {
            return Result.failure(
                AuthFailure(
                    type = AuthErrorType.UnknownError,
                    description = "signup with null user data with provider ${request?.oauthProvider}",
                ),
            )
        }

        // The registrationId is overwritten with the stored Firebase token. Kotlin's toString on a
        // null token gives the text "null" rather than throwing.
        val fixedRequest = request.copy(
            registrationId = authStore.getFirebaseToken().toString(),
        )
        return when (val result = registerRepository.signUpWithSocial(fixedRequest)) {
            is NetworkResponse.Success -> {
                val signupResponse = result.body
                if (signupResponse != null) {
                    // Login state and tokens are saved before the flag and access checks. They
                    // therefore stay stored even when NotAllowAccess is returned below.
                    authStore.setLogin(true)
                    authStore.saveTokens(
                        signupResponse.accessToken,
                        signupResponse.refreshToken,
                    )
                    // Access is only checked while the alpha test flag is enabled.
                    val isFFEnabled = featureFlagManager.isEnabled {
                        it.boiAlphaTest
                    }
                    if (!isFFEnabled) {
                        return Result.success(Unit)
                    }
                    // A missing notAllowed value counts as allowed.
                    val notAllowed = authService.allowLocationAccess(
                        request = AllowAccessRequest(signupResponse.accessToken),
                    ).notAllowed ?: false
                    authStore.notAllowedPref.setEnabled(notAllowed)
                    if (notAllowed) {
                        return Result.failure(AuthFailure(AuthErrorType.NotAllowAccess))
                    }

                    Result.success(Unit)
                } else {
                    // A success with no body is treated as an API error, and nothing is written to
                    // the store.
                    Result.failure(AuthFailure(AuthErrorType.ApiError))
                }
            }

            is NetworkResponse.ApiError -> {
                // Detail code 636 maps to UserEmailExistsError at any HTTP status, while 614 only
                // does so with status 400. For example, a 409 with 614 becomes ApiError.
                if ((result.code == 400 && result.body.details.code == 614) || (result.body.details.code == 636)) {
                    Result.failure(AuthFailure(AuthErrorType.UserEmailExistsError))
                } else {
                    Result.failure(AuthFailure(AuthErrorType.ApiError))
                }
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(AuthFailure(AuthErrorType.NetworkError))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(AuthFailure(AuthErrorType.UnknownError))
            }
        }
    }
}
