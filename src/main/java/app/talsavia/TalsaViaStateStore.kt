/*
 * Holds the registration form state and turns dispatched intents into actions. A SetupIntent fills
 * the registration data from arguments and loads any stored referrer, and every other intent
 * submits the account. submit toggles isSubmitting around the use-case call and reports the
 * outcome as events on formState, which the view model shares with the UI.
 */
package app.talsavia

import android.content.Context
import androidx.preference.PreferenceManager
import app.actions2.ActionEvent
import app.actions2.ActionSource
import app.actions2.IdleAction
import app.actions2.UiResultWrapper
import app.auth.CreateAccountUseCase
import app.auth.register.RegisterIntentData
import app.autherror.AuthErrorKind
import app.autherror.AuthException
import app.explore.SubscribePlaceUseCase
import app.logging.Logger
import app.store.ActionStore
import app.text.StringUtils
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope

class TalsaViaStateStore(
    val context: Context,
    val createAccountUseCase: CreateAccountUseCase,
    val subscribePlaceUseCase: SubscribePlaceUseCase,
) {
    /**
     * This single state instance is written by this store and exposed unchanged by
     * TalsaViaViewModel.
     */
    val formState = AccountDetailState()

    /** Builds the store that handles dispatched intents with this state store inside [coroutineScope]. */
    fun createActionStore(coroutineScope: CoroutineScope): ActionStore =
        ActionStore(
            { intent ->
                if (intent is SetupIntent) {
                    // Missing strings become empty and a missing isUseMail reads false, which
                    // selects phone mode. With null args, registerIntent keeps its previous value.
                    intent.args?.let { formState.registerIntent.value = RegisterIntentData(it.getString("login").orEmpty(), it.getString("password").orEmpty(), null, it.getString("phone_code").orEmpty(), it.getBoolean("isUseMail"), null, null) }
                    loadReferrer()
                    IdleAction
                } else {
                    submit()
                }
            },
            coroutineScope
        )

    /**
     * Returns IdleAction with no state change when the password or merged login is empty, for
     * example when registerIntent was never set.
     */
    suspend fun submit(): ActionEvent {
        // Phone mode applies only when registration data exists and isUseMail is false; a null
        // registerIntent prefixes no phone code.
        val isPhone = formState.registerIntent.value?.isUseMail == false
        val phoneCode = if (isPhone) formState.registerIntent.value?.phoneCode ?: "" else ""
        val login = formState.registerIntent.value?.login
        val mergedLogin = StringUtils.formatLogin(phoneCode, login)
        val password = formState.registerIntent.value?.password
        if (password == null || password.isEmpty() || mergedLogin.isEmpty()) {
            return IdleAction
        }

        formState.isSubmitting.value = true

        // The two form inputs are passed to the use case as the full name and the email
        // respectively.
        val fullName = formState.loginInput.value
        val email = formState.passwordInput.value
        val deviceId = d_2.m(context)

        val result = createAccountUseCase.register(
            fullName = fullName,
            email = email,
            mobilePhone = mergedLogin,
            password = password,
            deviceId = deviceId
        )

        formState.isSubmitting.value = false

        // On success, CategoryEvent is sent and a wrapped result is returned. Every failure sends
        // an access or error event and returns IdleAction.
        return if (result.isSuccess) {
            formState.sendEvent(CategoryEvent)
            UiResultWrapper(AudioCallback)
        } else {
            val error = result.exceptionOrNull()
            if (error is AuthException) {
                when (error.kind) {
                    AuthErrorKind.NotAllowAccess -> formState.sendEvent(ChannelListState)
                    // Network errors get their own message resource. All other errors, including
                    // those that are not AuthException, share one title and message.
                    AuthErrorKind.NetworkError -> formState.sendEvent(ErrorState(Triple(true, 2132017520, 2132018609)))
                    else -> formState.sendEvent(ErrorState(Triple(true, 2132017520, 2132017519)))
                }
            } else {
                formState.sendEvent(ErrorState(Triple(true, 2132017520, 2132017519)))
            }
            IdleAction
        }
    }

    /**
     * Does nothing when no referrer is stored. A failed fetch is only logged, and a successful
     * result is discarded.
     */
    suspend fun loadReferrer() {
        val apps = PreferenceManager.getDefaultSharedPreferences(context)
        val referrerId = apps.getString("referrer", null) ?: return
        val result = subscribePlaceUseCase.fetchPlace(referrerId)
        if (result.isFailure) {
            Logger.logError(result.exceptionOrNull())
        }
    }
}
