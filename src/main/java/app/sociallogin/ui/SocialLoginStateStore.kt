/*
 * Runs social login and turns its outcome into events on a shared LoginUiState. performSocialLogin
 * raises the loading flag, calls the use case, emits a success, error or navigation event, then
 * lowers the flag. Errors that are not an AuthFailure get a generic dialog. An AuthFailure goes
 * through handleLoginFailure, which maps its type to one event or to none.
 */
package app.sociallogin.ui

import android.content.Context
import app.auth.PasskeyLoginUseCase
import app.auth.SocialLoginUseCase
import app.auth.error.AuthErrorType
import app.auth.error.AuthFailure
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import app.featureflag.FeatureFlagManager
import logging.Logger
import repository.LoginRepository

class SocialLoginStateStore constructor(
    val context: Context,
    private val socialLoginUseCase: SocialLoginUseCase,
    internal val passkeyLoginUseCase: PasskeyLoginUseCase,
    val loginRepository: LoginRepository,
    val featureFlagManager: FeatureFlagManager
) {
    /**
     * The view model exposes this same instance, so events emitted here reach the UI.
     */
    val uiState = LoginUiState()

    internal suspend fun performSocialLogin(
        token: String,
        platform: String,
        group: Int,
        socialData: SocialSignUpRequest?
    ) {
        uiState.loading.value = true
        socialLoginUseCase.loginWithSocial(token, platform, group, socialData)
            .onSuccess {
                uiState.emit(LoginSuccess)
                Logger.info("login success")
            }
            .onFailure { error ->
                if (error is AuthFailure) {
                    handleLoginFailure(error, socialData)
                } else {
                    uiState.emit(Error(Triple(true, R.string.oops_label, R.string.generic_error_label)))
                }
            }
        // Reset after the result branches, so every event is emitted while loading is still true.
        uiState.loading.value = false
    }

    /**
     * Every error dialog built here is cancelable, and types without a branch emit nothing.
     */
    internal fun handleLoginFailure(failure: AuthFailure, socialData: SocialSignUpRequest?) {
        when (failure.type) {
            AuthErrorType.FacebookUserMissingDataError -> {
                // With null socialData nothing is emitted, so the screen receives no event for
                // this failure.
                socialData?.let { uiState.emit(NavigateToFacebookMissingDataPage(it)) }
            }
            AuthErrorType.NotAllowAccess -> {
                uiState.emit(NavigateToSignUp)
            }
            AuthErrorType.NetworkError -> {
                uiState.emit(Error(Triple(true, R.string.oops_label, R.string.error_no_internet)))
            }
            // Both share the generic message also used for non-AuthFailure errors in
            // performSocialLogin.
            AuthErrorType.UnknownError,
            AuthErrorType.ApiError -> {
                uiState.emit(Error(Triple(true, R.string.oops_label, R.string.generic_error_label)))
            }
            AuthErrorType.UserEmailExistsError -> {
                uiState.emit(Error(Triple(true, R.string.oops_label, R.string.incorrect_account_msg)))
            }
            AuthErrorType.Unauthorized -> {
                uiState.emit(Error(Triple(true, R.string.session_expired_title, R.string.error_session_expired)))
            }
            else -> Unit
        }
    }
}
