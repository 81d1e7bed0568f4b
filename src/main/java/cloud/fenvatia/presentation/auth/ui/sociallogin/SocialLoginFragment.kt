package cloud.fenvatia.presentation.auth.ui.sociallogin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import Y.ComposeValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.compose.screens.ComposeScreenLambda
import app.core.SingleViewModelFactory
import app.sociallogin.ui.FacebookSignInLambda
import app.sociallogin.ui.FacebookSignInManager
import app.sociallogin.ui.LoginUiState
import app.sociallogin.ui.SocialLoginError
import app.sociallogin.ui.SocialLoginViewModel
import app.sociallogin.ui.LoginSuccess
import app.sociallogin.ui.NavigateToFacebookMissingDataPage
import app.sociallogin.ui.NavigateToSignUp
import app.ui.actions2.DialogRepository
import cloud.fenvatia.credentialservice.CredentialService
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import googlecredential.GoogleIdTokenFetcher
import injection.FragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import loginui.LoginNavigator

/**
 * The social sign-in page of AuthenActivity (Facebook, Google, Apple, passkey). Its page is ComposeScreenLambda 5,
 * which calls [renderLoginScreen] to follow the state store's one-off events; the lambdas of app.sociallogin.ui reach
 * the services it holds.
 */
class SocialLoginFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: SingleViewModelFactory<SocialLoginViewModel>

    @Inject
    lateinit var credentialService: CredentialService

    @Inject
    lateinit var socialLoginNavigator: LoginNavigator

    @Inject
    lateinit var googleIdTokenFetcher: GoogleIdTokenFetcher

    val facebookSignInManager = FacebookSignInManager()

    private val viewModel = viewModels<SocialLoginViewModel>(factoryProducer = ::viewModelFactory)

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val content = ComposeScreenLambda(this@SocialLoginFragment, viewModel, this, 5)
            setContent { content(currentComposer, 0) }
        }

    fun openUrlInBrowser(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Follows the state store's one-off event: signed in, on to the main screen; not registered, on to sign-up;
     * Facebook without the needed data, on to the page asking for it (the request as its "user" argument);
     * an error, [ScreenContent].
     */
    @Composable
    fun LoginEvents(uiState: LoginUiState, scope: CoroutineScope, dialog: DialogRepository) {
        val event = uiState.event ?: return
        if (event is SocialLoginError) return ScreenContent(event, scope, dialog)
        LaunchedEffect(event) {
            val navController = (activity as? AuthenActivity)?.authenNavigator?.navController
            when (event) {
                LoginSuccess -> socialLoginNavigator.goToPrefPage(arguments)
                NavigateToSignUp -> navController?.navigate(R.id.action_to_sign_up, arguments, null)
                is NavigateToFacebookMissingDataPage -> navController?.navigate(
                    R.id.navigation_fb_missing_info,
                    Bundle(arguments ?: Bundle()).apply { putSerializable("user", event.socialSignUpRequest) }, null,
                )
            }
        }
    }

    /** An error of the sign-in: the Facebook session is closed and the error shown on [dialog]. */
    @Composable
    internal fun ScreenContent(error: SocialLoginError, scope: CoroutineScope, dialog: DialogRepository) {
        LaunchedEffect(error) { FacebookSignInLambda(error, this@SocialLoginFragment, scope, dialog)(this) }
    }

    /** [ScreenContent] as the lowered callers call it, with their composer. */
    @JvmName("screenContent")
    internal fun ScreenContent(
        error: SocialLoginError, scope: CoroutineScope, dialog: DialogRepository, composer: Composer, changed: Int,
    ) =
        ComposeValues.call(composer) { ScreenContent(error, scope, dialog) }

    companion object {
        @JvmStatic
        fun renderLoginScreen(
            fragment: SocialLoginFragment, uiState: LoginUiState, scope: CoroutineScope, dialog: DialogRepository,
            composer: Composer, changed: Int,
        ) =
            ComposeValues.call(composer) { fragment.LoginEvents(uiState, scope, dialog) }

        /** The same, as its restart lambda calls it. */
        @JvmStatic
        fun FormContent(
            fragment: SocialLoginFragment, uiState: LoginUiState, scope: CoroutineScope, dialog: DialogRepository,
            composer: Composer, changed: Int,
        ) =
            renderLoginScreen(fragment, uiState, scope, dialog, composer, changed)
    }
}
