/*
 * Routes UI intents from the login, one-time-code sign-in, password reset and social login screens
 * to a screen-state holder kept in target, and also forwards AppsFlyer attribution callbacks and
 * predicate tests. One class fills several interface roles, and the integer variant chosen at
 * construction decides which role applies. Each handler casts target to the type it expects on
 * every call, so a mismatched target and variant fails with a ClassCastException only when first
 * used. handle picks a handler by variant; each handler reads or flips the holder's observable
 * values or calls its methods, then returns Handled.
 */
package app.bridge

import android.accounts.NetworkErrorException
import app.playback.ui.AudioStatus as AudioAction
import app.playback.ui.AudioListener as AudioCallback
import app.playback.ui.AudioState as AudioStatusCode
import cloud.fenvatia.component.auth.data.remote.model.password.ResetPasswordRequest
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import com.appsflyer.AppsFlyerConversionListener
import com.bumptech.glide.d_2
import androidx.credentials.exceptions.GetCredentialCancellationException as CancellationError
import androidx.credentials.exceptions.GetCredentialInterruptedException as InterruptedError
import androidx.credentials.exceptions.NoCredentialException as NoCredentialError
import app.auth.error.AuthFailure as ServerError
import app.featureflag.FeatureFlags
import app.auth.register.RegisterIntentData as LoginForm
import app.home.AppOpenAttribution
import home.AttributionCallback
import app.home.AttributionFailure
import app.home.ConversionDataFail as ConversionDataFailure
import app.home.ConversionDataSuccess
import io.reactivex.functions.Predicate
import java.util.Base64
import json.JsonObject
import logging.Logger
import login.CountrySelected
import login.LoginAction
import loginui.AudioController as LoginViewModel
import login.country
import login.dialCode
import login.SubmitLogin
import login.TogglePasswordVisibility
import login.ToggleUseMail
import mvi.HandleResult
import mvi.Handled
import mvi.IntentHandler
import app.login.LoginProvider as OAuthProvider
import app.auth.ResetPasswordUseCase as PasswordRepository
import app.resetpassword.state.Alert as ResetAlert
import resetpassword.ResetCodeReceived
import resetpassword.ResetPasswordAction
import app.resetpassword.state.ResetPasswordStateStore as ResetPasswordViewModel
import resetpassword.SubmitReset
import auth.otp.OtpAction.VerifyCode as ProceedSignIn
import auth.otp.OtpAction.Initialize as RestoreArguments
import auth.otp.OtpAction as SignInAction
import auth.otp.OtpStateStore as SignInViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import auth.otp.OtpAction.RequestCode as SubmitSignIn
import app.sociallogin.ui.LoginAppleSuccess as AppleSignInResult
import app.sociallogin.ui.PasskeyLoginLambda as AssertionBlock
import app.sociallogin.ui.LoginFacebookSuccess as FacebookSignInResult
import app.sociallogin.ui.GoogleSignInResult
import app.sociallogin.ui.LoadInitialState as LoadPasskeyFlag
import app.sociallogin.ui.LoginSuccess as LoginCompleted
import app.sociallogin.ui.AssertionResponse as PasskeyAssertionResult
import app.sociallogin.ui.Error as ShowAlert
import app.sociallogin.ui.LoginEvent as SocialLoginEvent
import app.sociallogin.ui.SocialLoginStateStore as SocialLoginViewModel
import app.sociallogin.ui.StartPasskeyLogin

/** Shared adapter whose behaviour is chosen by [variant]; [target] is the object it wraps or delegates to. */
public class ProxyHandler : IntentHandler, Predicate<Any>, AppsFlyerConversionListener, AudioCallback {
  /**
   * Values set here are 18 by the lambda constructor and 19 by the attribution constructor; handle
   * recognises 1, 13 and 15 and sends every other value to the social-login branch.
   */
  public val variant: Int
  /**
   * Stored untyped; its real type must match the role variant selects, because every use casts it.
   */
  public val target: Any

  /**
   * Used for the Predicate role: test invokes this lambda and expects a Boolean back.
   */
  public constructor(function: (Any?) -> Any?) {
    variant = 18
    target = function
  }

  /**
   * The caller must pair target with a variant whose handler casts to target's actual type, e.g.
   * variant 15 with a ResetPasswordStateStore.
   */
  public constructor(target: Any, variant: Int) {
    this.variant = variant
    this.target = target
  }

  /**
   * The four attribution callbacks below cast target back to AttributionCallback.
   */
  public constructor(callback: AttributionCallback) {
    variant = 19
    target = callback
  }

  /**
   * value is cast to the action type of the chosen branch, so a caller must send actions matching
   * the instance's variant.
   */
  override suspend fun handle(value: Any?): HandleResult = when (variant) {
    1 -> handleLoginAction(value as LoginAction)
    13 -> handleSignInAction(value as SignInAction)
    15 -> handleResetAction(value as ResetPasswordAction)
    else -> handleSocialEvent(value as SocialLoginEvent)
  }

  /**
   * A null map is passed through unchanged inside the event object; the other three callbacks wrap
   * their arguments the same way.
   */
  override fun onAppOpenAttribution(map: Map<String, String>?) {
    (target as AttributionCallback).invoke(AppOpenAttribution(map))
  }

  override fun onAttributionFailure(error: String?) {
    (target as AttributionCallback).invoke(AttributionFailure(error))
  }

  override fun onConversionDataFail(error: String?) {
    (target as AttributionCallback).invoke(ConversionDataFailure(error))
  }

  override fun onConversionDataSuccess(map: Map<String, Any>?) {
    (target as AttributionCallback).invoke(ConversionDataSuccess(map))
  }

  public suspend fun handleLoginAction(action: LoginAction): HandleResult {
    val viewModel = target as LoginViewModel
    when (action) {
      is SubmitLogin -> {
        // With useMail true the email is the identifier; otherwise dial code and phone are joined
        // with no separator, e.g. "+44" and "7700900" give "+447700900".
        val identifier = if (viewModel.state.useMail.value) {
          viewModel.state.email.value
        } else {
          val dialCode = viewModel.state.dialCode.value
          val phone = viewModel.state.phone.value
          "$dialCode$phone"
        }
        // Password is read at submit time, so the latest typed value is sent.
        val password = viewModel.state.password.value
        viewModel.login(identifier, password)
      }
      is TogglePasswordVisibility -> {
        // Flips the stored value in place; two toggles restore the original state.
        val visible = viewModel.state.passwordVisible
        visible.value = !visible.value
      }
      is ToggleUseMail -> {
        val useMail = viewModel.state.useMail
        useMail.value = !useMail.value
      }
      is CountrySelected -> {
        // Both values are written together so the dial code and the shown country stay in step.
        viewModel.state.dialCode.value = action.dialCode
        viewModel.state.country.value = action.country
      }
    }
    // Any LoginAction not matched above is ignored and still reported as Handled.
    return Handled
  }

  public suspend fun handleSignInAction(action: SignInAction): HandleResult {
    val viewModel = target as SignInViewModel
    // RequestCode builds a CoroutineScope from the caller's current context, so work register
    // launches there shares the caller's Job and is cancelled with it.
    when (action) {
      is RestoreArguments -> {
        // savedState may be null; then useMail stays null and the three strings fall back to
        // empty.
        val arguments = action.savedState
        val useMail = arguments?.getBoolean("isUseMail")
        val login = arguments?.getString("login") ?: ""
        val password = arguments?.getString("password") ?: ""
        val phoneCode = arguments?.getString("phone_code") ?: ""
        // Positional arguments are login, password, null, phone code, useMail, null, null.
        val form = LoginForm(login, password, null, phoneCode, useMail, null, null)
        viewModel.uiState.intentData.value = form
      }
      is SubmitSignIn -> viewModel.register(CoroutineScope(currentCoroutineContext()))
      is ProceedSignIn -> viewModel.verifyOtp()
    }
    return Handled
  }

  public suspend fun handleResetAction(action: ResetPasswordAction): HandleResult {
    val viewModel = target as ResetPasswordViewModel
    when (action) {
      SubmitReset -> {
        // loading is raised before the request and lowered only after an alert has been set.
        viewModel.state.loading.value = true
        val request = ResetPasswordRequest(
          viewModel.state.username.value,
          viewModel.state.code.value,
          viewModel.state.password.value,
          viewModel.state.confirmPassword.value
        )
        // The outcome is a Result; a failure's exception picks the alert below.
        val result = (viewModel.resetPasswordUseCase as PasswordRepository).resetPassword(request)
        val state = viewModel.state
        if (result.isSuccess) {
          // Success uses false as the Triple's first element, every failure uses true.
          state.alert = ResetAlert(Triple(false, 2132018514, 2132018513), null)
        } else {
          val error = result.exceptionOrNull()
          // IllegalAccessException passes its message through; NetworkErrorException gets its own
          // third number; any other error reuses the IllegalAccessException Triple without a
          // message.
          state.alert = if (error is IllegalAccessException) {
            ResetAlert(Triple(true, 2132017520, 2132017519), error.message)
          } else if (error is NetworkErrorException) {
            ResetAlert(Triple(true, 2132017520, 2132017559), null)
          } else {
            ResetAlert(Triple(true, 2132017520, 2132017519), null)
          }
        }
        viewModel.state.loading.value = false
      }
      is ResetCodeReceived -> {
        viewModel.state.username.value = action.username
        val code = action.code
        viewModel.state.code.value = code
        // The username is logged as is, while the code is replaced by a fixed placeholder.
        Logger.debug(arrayOf("username ", action.username, "  code ", "<redacted>").joinToString(""))
      }
    }
    return Handled
  }

  public suspend fun handleSocialEvent(event: SocialLoginEvent): HandleResult {
    val viewModel = target as SocialLoginViewModel
    when (event) {
      is LoadPasskeyFlag -> {
        val client = viewModel.featureFlagManager
        // Only ever sets the value to true; with the flag off the current value is left alone.
        if (client.isEnabled(FeatureFlags.enablePasskeyMobile)) {
          viewModel.uiState.passkeyEnabled.value = true
        }
      }
      is PasskeyAssertionResult -> {
        // A successful assertion is passed through a block built from the holder and event; a
        // failure is kept as Result.failure, giving one Result for both paths.
        val result = event.result.fold({ AssertionBlock(viewModel, event).invoke(it) }, { Result.failure<Any?>(it) })
        val error = result.exceptionOrNull()
        // On any error loading is cleared; server errors go to the failure handler, missing
        // credentials show an alert, and cancellation, interruption and unlisted errors do nothing
        // further.
        if (error != null) {
          viewModel.uiState.loading.value = false
          when (error) {
            is ServerError -> viewModel.handleLoginFailure(error, null)
            is NoCredentialError -> viewModel.uiState.emit(ShowAlert(Triple(true, 2132018192, 2132017553)))
            is CancellationError -> {}
            is InterruptedError -> {}
          }
        }
        // Success emits LoginCompleted without clearing loading here.
        if (result.isSuccess) {
          viewModel.uiState.emit(LoginCompleted)
        }
      }
      is StartPasskeyLogin -> {
        viewModel.uiState.loading.value = true
        // fetchChallenge runs outside the try, so its exceptions leave handle with loading still
        // true; only the emission is guarded.
        val response = viewModel.loginRepository.fetchChallenge()
        try {
          val challenges = viewModel.uiState.challenges
          // Emits the challenge with the relying-party id for the passkey request.
          challenges.emit(Pair(response.challenge, response.rpId))
        } catch (e: Exception) {
          // a failed emission of the challenge is ignored
        }
      }
      is GoogleSignInResult -> {
        val result = event.result
        if (result.isSuccess) {
          val credential = result.getOrThrow()
          val deviceId = d_2.m(viewModel.context)
          // the subject is read from the payload part of the ID token
          val parts = credential.idToken.split(".")
          // Only a token with exactly three dot-separated segments is read; e.g. "h.p.s" decodes
          // "p" as base64url JSON. Any other count gives a null subject.
          val subject = if (parts.size == 3) {
            val payload = String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8)
            val json = JsonObject(payload)
            // A missing or JSON-null "sub" also yields null.
            if (!json.isNull("sub")) json.getString("sub") else null
          } else {
            null
          }
          // Without a subject no request is built and no login is attempted.
          val request = if (subject == null) {
            null
          } else {
            SocialSignUpRequest(
              firstName = credential.givenName,
              lastName = credential.familyName,
              oauthProvider = OAuthProvider.GOOGLE.value,
              oauthProviderId = subject,
              oauthProviderToken = credential.idToken,
              username = credential.id,
              deviceLanguageCode = d_2.l(viewModel.context)
            )
          }
          if (request != null) {
            val providerType = OAuthProvider.GOOGLE.value
            // Token and provider id are the idToken and the non-null subject put into the request
            // above.
            viewModel.performSocialLogin(request.oauthProviderToken!!, request.oauthProviderId!!, providerType, request)
          }
        }
        val error = result.exceptionOrNull()
        // Every failure except cancellation shows the alert; a success with no subject shows
        // nothing.
        if (error != null && error !is CancellationError) {
          viewModel.uiState.emit(ShowAlert(Triple(true, 2132017687, 2132017519)))
        }
      }
      is FacebookSignInResult -> {
        val provider = OAuthProvider.FACEBOOK
        val providerType = provider.value
        val userId = event.facebookLoginData.userId
        val account = event.facebookLoginData
        val token = account.accessToken
        val deviceId = d_2.m(viewModel.context)
        val user = account
        // The request holds the raw fields, while the separate token and user id fall back to
        // empty strings when null.
        val request = SocialSignUpRequest(
          firstName = user.firstName,
          lastName = user.lastName,
          oauthProvider = provider.value,
          oauthProviderId = user.userId,
          oauthProviderToken = account.accessToken,
          username = user.email,
          deviceLanguageCode = d_2.l(viewModel.context)
        )
        (target as SocialLoginViewModel).performSocialLogin(token ?: "", userId ?: "", providerType, request)
      }
      is AppleSignInResult -> {
        val account = event.appleLoginData
        val provider = OAuthProvider.APPLE
        val providerType = provider.value
        val userId = account.userId
        val deviceId = d_2.m(viewModel.context)
        // Built like the Facebook request, with the Apple idToken as the provider token and a null
        // token or user id sent as an empty string.
        val request = SocialSignUpRequest(
          firstName = event.appleLoginData.firstName,
          lastName = event.appleLoginData.lastName,
          oauthProvider = provider.value,
          oauthProviderId = event.appleLoginData.userId,
          oauthProviderToken = event.appleLoginData.idToken,
          username = event.appleLoginData.email,
          deviceLanguageCode = d_2.l(viewModel.context)
        )
        (target as SocialLoginViewModel).performSocialLogin(account.idToken ?: "", userId ?: "", providerType, request)
      }
    }
    return Handled
  }

  /**
   * A lambda returning anything but a Boolean makes this cast throw ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun test(value: Any): Boolean = (target as (Any?) -> Any?).invoke(value) as Boolean
}
