package app.bridge

import accessibility.NodeInfo
import accessibility.NodeProvider
import adjust.AdjustmentRule
import android.accounts.NetworkErrorException
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.profileinstaller.ProfileInstallReceiver
import async.SafeCall
import audio.AudioAction
import audio.AudioCallback
import audio.AudioStatusCode
import cleanup.CleanupTask
import cleanup.FileListener
import cloud.fenvatia.component.auth.data.remote.model.password.ResetPasswordRequest
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import com.appsflyer.AppsFlyerConversionListener
import com.bumptech.glide.d_2
import component.ComponentHolder
import config.ConfigModule
import credentials.CancellationError
import credentials.InterruptedError
import credentials.NoCredentialError
import di.InstanceProvider
import di.Singletons
import errors.ServerError
import factory.DependentProvider
import files.CombinedProvider
import files.FileScan
import flags.FeatureFlags
import form.LoginForm
import geometry.TextRangeUtils
import holder.ScopedProvider
import holder.Store
import holder.StoreOwner
import app.home.AppOpenAttribution
import home.AttributionCallback
import app.home.AttributionFailure
import app.home.ConversionDataFailure
import app.home.ConversionDataSuccess
import io.reactivex.functions.Predicate
import io.sentry.android.core.u_2
import io.sentry.hints.i_2
import java.io.File
import java.io.Serializable
import java.util.Base64
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean
import json.JsonException
import json.JsonObject
import layout.TextLayout
import lazyref.ValueSource
import logging.Logger
import login.CountrySelected
import login.LoginAction
import login.LoginViewModel
import login.SubmitLogin
import login.TogglePasswordVisibility
import login.ToggleUseMail
import migration.SchemaMigration
import modules.ModuleBinding
import mvi.HandleResult
import mvi.Handled
import mvi.IntentHandler
import oauth.OAuthProvider
import passkey.PasskeyRepository
import player.AudioPlayerHolder
import profile.InstallDiagnostics
import progress.ProgressTracker
import app.auth.ResetPasswordUseCase as PasswordRepository
import app.resetpassword.state.Alert as ResetAlert
import resetpassword.ResetCodeReceived
import resetpassword.ResetPasswordAction
import app.resetpassword.state.ResetPasswordStateStore as ResetPasswordViewModel
import resetpassword.SubmitReset
import selection.SelectionManager
import shared.StoreImpl
import signin.ProceedSignIn
import signin.RestoreArguments
import signin.SignInAction
import signin.SignInViewModel
import signin.SubmitSignIn
import sociallogin.AppleSignInResult
import sociallogin.AssertionBlock
import sociallogin.FacebookSignInResult
import sociallogin.GoogleSignInResult
import sociallogin.LoadPasskeyFlag
import sociallogin.LoginCompleted
import sociallogin.PasskeyAssertionResult
import sociallogin.ShowAlert
import sociallogin.SocialLoginEvent
import sociallogin.SocialLoginViewModel
import sociallogin.StartPasskeyLogin
import textfield.HandleState
import updates.UpdateInfo
import viewcompat.ContentInfoSource
import viewcompat.ViewController
import viewlegacy.BaseViewController
import functions.Invokable

/** Shared adapter whose behaviour is chosen by [variant]; [target] is the object it wraps or delegates to. */
public class ProxyHandler : IntentHandler, ContentInfoSource, InstallDiagnostics, StoreOwner, InstanceProvider,
  Predicate<Any>, AppsFlyerConversionListener, AudioCallback, FileListener, ValueSource {
  public val variant: Int
  public val target: Any

  public constructor(function: Invokable) {
    variant = 18
    target = function
  }

  public constructor(target: Any, variant: Int) {
    this.variant = variant
    this.target = target
  }

  public constructor(module: ConfigModule) {
    variant = 17
    val moduleHandler = ProxyHandler(module, 16)
    val first = Singletons.cache(ModuleBinding(moduleHandler, 1))
    val second = Singletons.cache(DependentProvider(14, moduleHandler, first))
    val third = Singletons.cache(ModuleBinding(moduleHandler, 0))
    val combined = Singletons.cache(CombinedProvider(second, third, moduleHandler, 8))
    target = Singletons.cache(ScopedProvider(combined, 5))
  }

  public constructor(callback: AttributionCallback) {
    variant = 19
    target = callback
  }

  public constructor(view: View) {
    variant = 5
    if (Build.VERSION.SDK_INT >= 30) {
      val controller = ViewController(view, 25)
      controller.view = view
      target = controller
    } else {
      target = BaseViewController(view, 25)
    }
  }

  public constructor(variant: Int) {
    this.variant = variant
    when (variant) {
      12 -> target = StoreImpl(22)
      14 -> target = LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>()
      22 -> {
        // player parameters for the embedded YouTube player
        val params = JsonObject()
        target = params
        putParam(0, "autoplay")
        putParam(0, "controls")
        putParam(1, "enablejsapi")
        putParam(0, "fs")
        try {
          params.put("origin", "https://www.youtube.com")
        } catch (e: JsonException) {
          throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
        }
        putParam(0, "rel")
        putParam(0, "showinfo")
        putParam(3, "iv_load_policy")
        putParam(1, "modestbranding")
        putParam(0, "cc_load_policy")
      }
      24 -> target = if (Build.VERSION.SDK_INT >= 28) StoreImpl(25) else i_2(25)
      else -> target = NodeProvider(this)
    }
  }

  public constructor(info: ContentInfo) {
    variant = 4
    target = info
  }

  public fun addExtraDataToNodeInfo(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {
  }

  override fun onFileVisited(task: CleanupTask?, file: File, success: Boolean) {
    val scan = target as FileScan
    (scan.files as HashSet<File>).add(file)
    if (!success) {
      (scan.complete as AtomicBoolean).set(false)
    }
  }

  override fun getClip(): ClipData = (target as ContentInfo).clip

  override fun onResultReceived(code: Int, data: Serializable?) {
    val message = when (code) {
      1 -> "RESULT_INSTALL_SUCCESS"
      2 -> "RESULT_ALREADY_INSTALLED"
      3 -> "RESULT_UNSUPPORTED_ART_VERSION"
      4 -> "RESULT_NOT_WRITABLE"
      5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
      6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
      7 -> "RESULT_IO_EXCEPTION"
      8 -> "RESULT_PARSE_EXCEPTION"
      10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
      11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
      else -> ""
    }
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message)
    } else {
      u_2.d("ProfileInstaller", message, data as Throwable?)
    }
    (target as ProfileInstallReceiver).setResultCode(code)
  }

  override fun onAudioStart() {
    val player = target as AudioPlayerHolder
    if (player.item.audioStatus == AudioStatusCode.ZERO.status) {
      val id = player.item.id
      player.listener.audioStatus(id, AudioAction.START)
    }
    Logger.info("playing audio")
  }

  override fun getFlags(): Int = (target as ContentInfo).flags

  override suspend fun handle(value: Any?): HandleResult = when (variant) {
    1 -> handleLoginAction(value as LoginAction)
    13 -> handleSignInAction(value as SignInAction)
    15 -> handleResetAction(value as ResetPasswordAction)
    else -> handleSocialEvent(value as SocialLoginEvent)
  }

  override fun getSource(): Int = (target as ContentInfo).source

  override fun getStore(): Store = target as StoreImpl

  override fun onDiagnosticReceived() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  override fun onAudioEnd() {
    val player = target as AudioPlayerHolder
    if (player.item.audioStatus != AudioStatusCode.END.status) {
      val id = player.item.id
      player.listener.audioStatus(id, AudioAction.END)
    }
    Logger.info("ending audio")
  }

  override fun getContentInfo(): ContentInfo = target as ContentInfo

  public fun putParam(value: Int, name: String) {
    try {
      (target as JsonObject).put(name, value)
    } catch (e: JsonException) {
      throw RuntimeException("Illegal JSON value $name: $value")
    }
  }

  public fun addMigrations(vararg migrations: SchemaMigration) {
    for (migration in migrations) {
      val start = migration.fromVersion
      @Suppress("UNCHECKED_CAST")
      val byStart = target as LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>
      var byEnd = byStart[start]
      if (byEnd == null) {
        byEnd = TreeMap()
        byStart[start] = byEnd
      }
      val end = migration.toVersion
      if (byEnd.containsKey(end)) {
        u_2.u("ROOM", "Overriding migration " + byEnd[end] + " with " + migration)
      }
      byEnd[end] = migration
    }
  }

  public fun createNodeInfo(virtualViewId: Int): NodeInfo? = null

  public fun findFocus(focus: Int): NodeInfo? = null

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
        val identifier = if (viewModel.state.useMail.value) {
          viewModel.state.email.value
        } else {
          val dialCode = viewModel.state.dialCode.value
          val phone = viewModel.state.phone.value
          "$dialCode$phone"
        }
        val password = viewModel.state.password.value
        LoginViewModel.login(viewModel, identifier, password)
      }
      is TogglePasswordVisibility -> {
        val visible = viewModel.state.passwordVisible
        visible.value = !visible.value
      }
      is ToggleUseMail -> {
        val useMail = viewModel.state.useMail
        useMail.value = !useMail.value
      }
      is CountrySelected -> {
        viewModel.state.dialCode.value = action.dialCode
        viewModel.state.country.value = action.country
      }
    }
    return Handled
  }

  public suspend fun handleSignInAction(action: SignInAction): HandleResult {
    val viewModel = target as SignInViewModel
    when (action) {
      is RestoreArguments -> {
        val arguments = action.arguments
        val useMail = arguments?.getBoolean("isUseMail")
        val login = arguments?.getString("login") ?: ""
        val password = arguments?.getString("password") ?: ""
        val phoneCode = arguments?.getString("phone_code") ?: ""
        val form = LoginForm(login, password, null, phoneCode, useMail, null, null)
        viewModel.state.form.value = form
      }
      is SubmitSignIn -> SignInViewModel.submit(viewModel)
      is ProceedSignIn -> return SignInViewModel.proceed(viewModel)
    }
    return Handled
  }

  public suspend fun handleResetAction(action: ResetPasswordAction): HandleResult {
    val viewModel = target as ResetPasswordViewModel
    when (action) {
      SubmitReset -> {
        viewModel.state.loading.value = true
        val request = ResetPasswordRequest(
          viewModel.state.username.value,
          viewModel.state.code.value,
          viewModel.state.password.value,
          viewModel.state.confirmPassword.value
        )
        val result = (viewModel.resetPasswordUseCase as PasswordRepository).resetPassword(request)
        val state = viewModel.state
        if (result.isSuccess) {
          state.alert = ResetAlert(Triple(false, 2132018514, 2132018513), null)
        } else {
          val error = result.exceptionOrNull()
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
        Logger.debug(arrayOf("username ", action.username, "  code ", "<redacted>").joinToString(""))
      }
    }
    return Handled
  }

  public suspend fun handleSocialEvent(event: SocialLoginEvent): HandleResult {
    val viewModel = target as SocialLoginViewModel
    when (event) {
      is LoadPasskeyFlag -> {
        val client = (viewModel.featureFlags as FeatureFlags).client
        if (client != null && client.isEnabled("enable_passkey_mobile", false)) {
          viewModel.state.passkeyEnabled.value = true
        }
      }
      is PasskeyAssertionResult -> {
        val result = SafeCall.run(event.response, AssertionBlock(viewModel, event, null))
        val error = result.exceptionOrNull()
        if (error != null) {
          viewModel.state.loading.value = false
          when (error) {
            is ServerError -> viewModel.handleError(error, null)
            is NoCredentialError -> viewModel.state.sendEvent(ShowAlert(Triple(true, 2132018192, 2132017553)))
            is CancellationError -> {}
            is InterruptedError -> {}
          }
        }
        if (result.isSuccess) {
          viewModel.state.sendEvent(LoginCompleted)
        }
      }
      is StartPasskeyLogin -> {
        viewModel.state.loading.value = true
        val response = (viewModel.passkeys as PasskeyRepository).getChallenge()
        try {
          val challenges = viewModel.state.challenges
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
          val subject = if (parts.size == 3) {
            val payload = String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8)
            val json = JsonObject(payload)
            if (!json.isNull("sub")) json.getString("sub") else null
          } else {
            null
          }
          val request = if (subject == null) {
            null
          } else {
            SocialSignUpRequest(
              firstName = credential.givenName,
              lastName = credential.familyName,
              oauthProviderType = OAuthProvider.GOOGLE.value,
              oauthProviderId = subject,
              oauthProviderToken = credential.idToken,
              email = credential.email,
              deviceId = deviceId
            )
          }
          if (request != null) {
            val providerType = OAuthProvider.GOOGLE.value
            SocialLoginViewModel.signIn(viewModel, request.oauthProviderToken, request.oauthProviderId, providerType, request)
          }
        }
        val error = result.exceptionOrNull()
        if (error != null && error !is CancellationError) {
          viewModel.state.sendEvent(ShowAlert(Triple(true, 2132017687, 2132017519)))
        }
      }
      is FacebookSignInResult -> {
        val provider = OAuthProvider.FACEBOOK
        val providerType = provider.value
        val userId = event.account.user.id
        val account = event.account
        val token = account.token
        val deviceId = d_2.m(viewModel.context)
        val user = account.user
        val request = SocialSignUpRequest(
          firstName = user.firstName,
          lastName = user.lastName,
          oauthProviderType = provider.value,
          oauthProviderId = user.id,
          oauthProviderToken = account.token,
          email = user.email,
          deviceId = deviceId
        )
        SocialLoginViewModel.signIn(target as SocialLoginViewModel, token, userId, providerType, request)
      }
      is AppleSignInResult -> {
        val account = event.account
        val provider = OAuthProvider.APPLE
        val providerType = provider.value
        val userId = account.userId
        val deviceId = d_2.m(viewModel.context)
        val request = SocialSignUpRequest(
          firstName = event.account.firstName,
          lastName = event.account.lastName,
          oauthProviderType = provider.value,
          oauthProviderId = event.account.userId,
          oauthProviderToken = event.account.idToken,
          email = event.account.email,
          deviceId = deviceId
        )
        SocialLoginViewModel.signIn(target as SocialLoginViewModel, account.idToken, userId, providerType, request)
      }
    }
    return Handled
  }

  override fun test(value: Any): Boolean = (target as Invokable).invoke(value) as Boolean

  override fun toString(): String = when (variant) {
    4 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
    else -> super.toString()
  }

  public fun onViewRemoved(view: View) {
    if (view.parent != null) {
      view.visibility = View.GONE
    }
    (target as ProgressTracker).update(0)
  }

  public fun release() {
  }

  public fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

  public fun onSelectionUpdate(layout: TextLayout, position: Long, isStartHandle: Boolean, adjustment: AdjustmentRule) {
    val manager = target as SelectionManager
    val state = if (TextRangeUtils.isCollapsed(
        SelectionManager.update(manager, layout, position, isStartHandle, false, adjustment, false)
      )
    ) HandleState.Cursor else HandleState.Selection
    manager.setHandleState(state)
  }

  override fun get(): Any? = when (variant) {
    16 -> (target as ConfigModule).value
    25 -> (target as ComponentHolder).component
    else -> {
      val info = (target as ValueSource).get() as UpdateInfo?
      if (info == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      info
    }
  }

  public companion object {
    @JvmStatic
    public fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): ProxyHandler =
      ProxyHandler(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 7)
  }
}
