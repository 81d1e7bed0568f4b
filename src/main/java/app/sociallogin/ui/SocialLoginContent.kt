package app.sociallogin.ui

import Y.ComposeValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.actions2.ButtonComposable
import app.ui.actions2.DialogRepository
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import forgotpassword.ForgotPasswordEventLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas2.AuthRepository
import loading.LoadingOverlay
import signin.AppleLoginCallback

/**
 * The social login page (ComposeScreenLambda 5 builds it inside the app theme, with the fragment's state, dialog host,
 * view-model Lazy, scope and view): the sign-in choices, Facebook (its user handed to the store as
 * LoginFacebookSuccess), a passkey when the store offers one (ForgotPasswordEventLambda's StartPasskeyLogin) and the
 * phone number sign-in page (AuthRepository 27); Google's (its credential handed to the store as GoogleSignInResult);
 * Apple's (its Firebase result read by AuthRepository 4 into the store's LoginAppleSuccess); the store's alerts on
 * [dialog] (SocialLoginContentLambda) and a progress overlay while a sign-in runs.
 */
class SocialLoginContent(
    private val uiState: LoginUiState,
    private val fragment: SocialLoginFragment,
    private val dialog: DialogRepository,
    private val viewModel: Lazy<*>,
    private val scope: CoroutineScope,
    private val view: ComposeView,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) return composer.skipToGroupEnd()
        ComposeValues.call(composer) { Content() }
    }

    @Composable
    private fun Content() = Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxWidth().align(Alignment.Center).padding(24.dp),
            Arrangement.spacedBy(12.dp),
            Alignment.CenterHorizontally,
        ) {
            OutlinedButton({ signInWithFacebook() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.social_login_facebook))
            }
            OutlinedButton({ signInWithGoogle() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.social_login_google))
            }
            OutlinedButton({ signInWithApple() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.social_login_apple))
            }
            if (uiState.passkeyEnabled.value) OutlinedButton({ ForgotPasswordEventLambda(7, viewModel)() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.social_login_passkey))
            }
            TextButton({ AuthRepository(fragment, 27)(0) }) { Text(stringResource(R.string.social_login_phone)) }
        }
        ButtonComposable.snackbarHost(dialog, Modifier.align(Alignment.BottomCenter), SocialLoginContentLambda, currentComposer, 0)
        LoadingOverlay.show(uiState.loading.value, 0f, 0f, currentComposer, 0)
    }

    /** Google's sign-in: the credential it gives, or its failure, goes to the store. */
    private fun signInWithGoogle() {
        scope.launch {
            val result = fragment.googleIdTokenFetcher.getCredential(view.context)
            (viewModel.value as SocialLoginViewModel).sendEvent(GoogleSignInResult(result))
        }
    }

    /** Sign in with Apple, through Firebase's apple.com provider: the user it shares goes to the store. */
    private fun signInWithApple() {
        val callback: AppleLoginCallback = { (viewModel.value as SocialLoginViewModel).sendEvent(LoginAppleSuccess(it)) }
        val provider = OAuthProvider.newBuilder("apple.com").setScopes(listOf("email", "name")).build()
        FirebaseAuth.getInstance().startActivityForSignInWithProvider(fragment.requireActivity(), provider)
            .addOnSuccessListener { AuthRepository(callback, 4)(it) }
    }

    /** Facebook's sign-in: its user (token, id, email and name) goes to the store; a cancelled one changes nothing. */
    private fun signInWithFacebook() {
        val data = fragment.facebookSignInManager.loginManager.logIn(listOf("email", "public_profile")) ?: return
        (viewModel.value as SocialLoginViewModel).sendEvent(LoginFacebookSuccess(data))
    }
}
